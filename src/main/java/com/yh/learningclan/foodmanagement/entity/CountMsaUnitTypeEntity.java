package com.yh.learningclan.foodmanagement.entity;

/**
 * Unit counts of an area, or of one office.
 */
public class CountMsaUnitTypeEntity {

    private String areaCode;
    private String adminId;

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }
}
