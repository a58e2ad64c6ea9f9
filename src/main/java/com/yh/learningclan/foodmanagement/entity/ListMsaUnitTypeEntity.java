package com.yh.learningclan.foodmanagement.entity;

/**
 * Unit types per office of an area.
 */
public class ListMsaUnitTypeEntity {

    private String areaCode;

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }
}
