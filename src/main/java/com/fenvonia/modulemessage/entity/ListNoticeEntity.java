package com.fenvonia.modulemessage.entity;

/**
 * Request body of listNotice.json: one page of a group's notices.
 */
public class ListNoticeEntity {
    private String curPageNo;
    private String pageSize;
    private String groupId;

    public void setCurPageNo(String curPageNo) {
        this.curPageNo = curPageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
