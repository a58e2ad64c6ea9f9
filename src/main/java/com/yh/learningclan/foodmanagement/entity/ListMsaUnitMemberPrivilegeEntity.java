package com.yh.learningclan.foodmanagement.entity;

import java.util.List;

/**
 * Privileges and learning per office, over units of the given types.
 */
public class ListMsaUnitMemberPrivilegeEntity {

    private String areaCode;
    private String adminId;
    private List<String> unitTypeList;

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public void setUnitTypeList(List<String> unitTypeList) {
        this.unitTypeList = unitTypeList;
    }
}
