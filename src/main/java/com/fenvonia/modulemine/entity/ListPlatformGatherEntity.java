package com.fenvonia.modulemine.entity;

/**
 * Request body of listPlatformGather: one page of the platform's recommended courses of this type.
 */
public class ListPlatformGatherEntity {
    private String type;
    private String curPageNo;
    private String pageSize;

    public void setType(String type) {
        this.type = type;
    }

    public void setCurPageNo(String curPageNo) {
        this.curPageNo = curPageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
