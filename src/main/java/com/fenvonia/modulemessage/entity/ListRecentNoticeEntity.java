package com.fenvonia.modulemessage.entity;

/**
 * Request body of listRecentNotice.json: one page of groups with their latest notice.
 */
public class ListRecentNoticeEntity {
    private String curPageNo;
    private String pageSize;

    public void setCurPageNo(String curPageNo) {
        this.curPageNo = curPageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
