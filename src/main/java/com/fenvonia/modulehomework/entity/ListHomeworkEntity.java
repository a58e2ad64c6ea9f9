package com.fenvonia.modulehomework.entity;

/**
 * Query for a page of homework: page number and size, and either the status ("0" new, "1" old)
 * or the class.
 */
public class ListHomeworkEntity {
    private String curPageNo;
    private String pageSize;
    private String status;
    private String classId;

    public void setCurPageNo(String curPageNo) {
        this.curPageNo = curPageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }
}
