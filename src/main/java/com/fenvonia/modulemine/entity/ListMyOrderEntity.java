package com.fenvonia.modulemine.entity;

/**
 * Request body of listMyOrder: one page of the member's orders.
 */
public class ListMyOrderEntity {
    private String curPageNo;
    private String pageSize;

    public void setCurPageNo(String curPageNo) {
        this.curPageNo = curPageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
