package com.yh.learningclan.foodmanagement.entity;

/**
 * A page of a unit's change records of one type ("0" personnel, "1" enterprise).
 */
public class ListUnitDynamicEntity {

    private String curPageNo;
    private String pageSize;
    private String id;
    private String type;

    public void setCurPageNo(String curPageNo) {
        this.curPageNo = curPageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }
}
