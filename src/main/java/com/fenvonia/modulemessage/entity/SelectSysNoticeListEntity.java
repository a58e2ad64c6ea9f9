package com.fenvonia.modulemessage.entity;

/**
 * Request body of selectSysNoticeList.json: one page of system messages, of one content type or
 * all.
 */
public class SelectSysNoticeListEntity {
    private String contentType;
    private String curPageNo;
    private String pageSize;

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setCurPageNo(String curPageNo) {
        this.curPageNo = curPageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
