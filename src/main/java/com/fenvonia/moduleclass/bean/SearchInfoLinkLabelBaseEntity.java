/*
 * One label in a related-information reply, holding only its name.
 */
package com.fenvonia.moduleclass.bean;

/**
 * 功能：相关信息标签
 */
public class SearchInfoLinkLabelBaseEntity {
    private String labelName;

    public String getLabelName() {
        return labelName;
    }
}
