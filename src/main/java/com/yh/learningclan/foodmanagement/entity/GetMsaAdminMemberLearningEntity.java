package com.yh.learningclan.foodmanagement.entity;

/**
 * Learning of the officers of an area, of one office type.
 */
public class GetMsaAdminMemberLearningEntity {

    private String areaCode;
    private String type;

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setType(String type) {
        this.type = type;
    }
}
