/*
 * Six text fields: two for paging (curPageNo, pageSize) and four that narrow by class, subject,
 * course name and update time. There are setters only, none depends on another, and any field
 * never set stays null.
 */
package com.fenvonia.modulecourse.entity;

/**
 * Request for class courses (of one class when classId is set), by page.
 */
public class ListGatherRefEntity {
    private String classId;
    private String curPageNo;
    private String pageSize;
    private String subjectId;
    private String teachingGatherName;
    private String updateTime;

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setCurPageNo(String curPageNo) {
        this.curPageNo = curPageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setTeachingGatherName(String teachingGatherName) {
        this.teachingGatherName = teachingGatherName;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
