/*
 * Page number, page size and type travel as text. There are only setters, and any field left unset
 * stays null.
 */
package com.fenvonia.modulecourse.entity;

/**
 * Request for the followed courses, by page.
 */
public class ListCollectedGatherEntity {
    private String curPageNo;
    private String pageSize;
    private String type;

    public void setCurPageNo(String curPageNo) {
        this.curPageNo = curPageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setType(String type) {
        this.type = type;
    }
}
