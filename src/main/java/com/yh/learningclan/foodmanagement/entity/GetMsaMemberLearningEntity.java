package com.yh.learningclan.foodmanagement.entity;

import java.util.List;

/**
 * Learning of the employees of an area or office, over units of the given types.
 */
public class GetMsaMemberLearningEntity {

    private String areaCode;
    private List<String> unitTypeList;
    private String adminId;

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setUnitTypeList(List<String> unitTypeList) {
        this.unitTypeList = unitTypeList;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }
}
