package com.yh.learningclan.foodmanagement.entity;

import java.util.List;

/**
 * Offices of one type in an area that regulate units of the given types.
 */
public class ListAdminV2Entity {

    private String areaCode;
    private String type;
    private List<String> unitTypeList;

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnitTypeList(List<String> unitTypeList) {
        this.unitTypeList = unitTypeList;
    }
}
