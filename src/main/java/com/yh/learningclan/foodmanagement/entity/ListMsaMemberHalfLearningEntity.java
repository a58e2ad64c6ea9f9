package com.yh.learningclan.foodmanagement.entity;

import java.util.List;

/**
 * Employees' completion per office of an area, over units of the given types.
 */
public class ListMsaMemberHalfLearningEntity {

    private String areaCode;
    private List<String> unitTypeList;

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setUnitTypeList(List<String> unitTypeList) {
        this.unitTypeList = unitTypeList;
    }
}
