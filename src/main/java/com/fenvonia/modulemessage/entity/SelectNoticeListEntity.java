/*
 * Collects the paging and filter values for one request of a class's notices: page number, page
 * size, group type, term, group and the isMine switch. All six are strings, so even the page
 * number and size are sent as text. A field whose setter is never called stays null.
 */
package com.fenvonia.modulemessage.entity;

/**
 * Request body of selectNoticeList.json: one page of a class's notices.
 */
public class SelectNoticeListEntity {
    private String curPageNo;
    private String groupType;
    private String isMine;
    private String pageSize;
    private String termId;
    private String groupId;

    public void setCurPageNo(String curPageNo) {
        this.curPageNo = curPageNo;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public void setIsMine(String isMine) {
        this.isMine = isMine;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setTermId(String termId) {
        this.termId = termId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
