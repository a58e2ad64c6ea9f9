package com.yh.learningclan.foodmanagement.entity;

import java.util.List;

/**
 * A page of the units the given offices regulate, optionally of some types and matching a search text.
 */
public class ListUnitEntity {

    private List<String> idList;
    private String curPageNo;
    private String pageSize;
    private String searchText;
    private List<String> unitTypeList;
    private String unitType;

    public void setIdList(List<String> idList) {
        this.idList = idList;
    }

    public void setCurPageNo(String curPageNo) {
        this.curPageNo = curPageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public void setUnitTypeList(List<String> unitTypeList) {
        this.unitTypeList = unitTypeList;
    }

    public void setUnitType(String unitType) {
        this.unitType = unitType;
    }
}
