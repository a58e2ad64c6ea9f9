/*
 * Read-only reply wrapping a result code and a list of SearchInfoLinkLabelBaseEntity labels, each
 * reduced to its name.
 */
package com.fenvonia.moduleclass.bean;

import java.util.List;

/**
 * 功能：相关信息（标签）返回实体
 */
public class SearchInfoLinkLabelEntity {
    /** 结果码 */
    private String resultCd;
    /** 标签列表 */
    private List<SearchInfoLinkLabelBaseEntity> linkLabelList;

    public String getResultCd() {
        return resultCd;
    }

    public List<SearchInfoLinkLabelBaseEntity> getLinkLabelList() {
        return linkLabelList;
    }
}
