/*
 * Request body asking for the labels linked to one object, which it names by its type and its id.
 */
package com.fenvonia.moduleclass.entity;

/**
 * 功能：相关信息参数实体
 */
public class SearchInfoLinkLabelFormEntity {
    /** "5"投票 */
    private String objectType;
    private String objectId;

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }
}
