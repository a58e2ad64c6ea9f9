/*
 * Holds the query parameters for listing a class's members, all kept as strings: the class, the
 * admin, a member role, paging values and a search text. TEACHER, STUDENT and PARENT declare the
 * role codes "0", "1" and "2" for memberRole.
 */
package com.fenvonia.moduleclass.entity;

/**
 * 功能：管理班级成员列表查询参数实体
 */
public class ListClassMemberManageEntity {
    /** 成员角色-老师 */
    public static final String TEACHER = "0";
    /** 成员角色-学生 */
    public static final String STUDENT = "1";
    /** 成员角色-家长 */
    public static final String PARENT = "2";
    /** 班级id */
    private String classId;
    /** 管理员id */
    private String adminId;
    /** 成员角色 */
    private String memberRole;
    /** 每页显示条数 */
    private String pageSize;
    /** 当前显示的页码 */
    private String curPageNo;
    /** 搜索内容 */
    private String searchText;

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getAdminId() {
        return adminId;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    /**
     * Returns the raw role string, and nothing here limits it to the three declared codes, so any
     * value, null included, passes through.
     */
    public String getMemberRole() {
        return memberRole;
    }

    public void setMemberRole(String memberRole) {
        this.memberRole = memberRole;
    }

    public String getPageSize() {
        return pageSize;
    }

    /**
     * Page size and page number are plain strings, so no numeric format or range is checked when
     * they are set.
     */
    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getCurPageNo() {
        return curPageNo;
    }

    public void setCurPageNo(String curPageNo) {
        this.curPageNo = curPageNo;
    }

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }
}
