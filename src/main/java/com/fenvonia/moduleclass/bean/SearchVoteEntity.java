/*
 * Read-only reply for a vote list: a result code plus the rows in data, each a
 * SearchVoteBaseEntity.
 */
package com.fenvonia.moduleclass.bean;

import java.util.List;

/**
 * 功能：投票列表返回实体
 */
public class SearchVoteEntity {
    /** 结果码 */
    private String resultCd;
    /** 投票列表 */
    private List<SearchVoteBaseEntity> data;

    public String getResultCd() {
        return resultCd;
    }

    public List<SearchVoteBaseEntity> getData() {
        return data;
    }
}
