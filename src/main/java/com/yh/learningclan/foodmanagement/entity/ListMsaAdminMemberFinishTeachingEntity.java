package com.yh.learningclan.foodmanagement.entity;

/**
 * Officers' finished courses per office of an area, of one office type.
 */
public class ListMsaAdminMemberFinishTeachingEntity {

    private String areaCode;
    private String type;

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setType(String type) {
        this.type = type;
    }
}
