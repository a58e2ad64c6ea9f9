/*
 * Holds the filters and paging of an employee-list query. Every value, numbers included, is kept
 * exactly as given, with no parsing, defaulting or range check.
 */
package com.yh.learningclan.foodmanagement.entity;

import java.util.List;

/**
 * A page of employees of a unit (id) or of the units of some offices (idList).
 */
public class ListMemberEntity {

    private String searchText;
    private String areaCode;
    /**
     * A single unit's id. It sits beside idList, which picks employees across several offices
     * instead.
     */
    private String id;
    /**
     * The year is held as text, so any format check happens outside this class.
     */
    private String statsYear;
    /**
     * Page size and page number are strings, not ints, so a value such as "abc" is stored
     * unchanged.
     */
    private String pageSize;
    private String curPageNo;
    private String personType;
    /**
     * The list reference is stored without copying, so the caller still shares it.
     */
    private List<String> idList;
    private List<String> unitTypeList;

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStatsYear(String statsYear) {
        this.statsYear = statsYear;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setCurPageNo(String curPageNo) {
        this.curPageNo = curPageNo;
    }

    public void setPersonType(String personType) {
        this.personType = personType;
    }

    public void setIdList(List<String> idList) {
        this.idList = idList;
    }

    public void setUnitTypeList(List<String> unitTypeList) {
        this.unitTypeList = unitTypeList;
    }
}
