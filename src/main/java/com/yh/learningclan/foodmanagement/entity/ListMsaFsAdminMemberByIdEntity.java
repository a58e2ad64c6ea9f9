/*
 * Stores the same six string values as ListMsaAdminMemberByIdEntity in a separate type with
 * unchecked getters and setters: admin id, class admin id, statistics year, page size, current
 * page number and search text.
 */
package com.yh.learningclan.foodmanagement.entity;

public class ListMsaFsAdminMemberByIdEntity {

    private String adminId;
    private String classAdminId;
    private String statsYear;
    /**
     * Paging values are strings rather than numbers, so a page size of ten is set as "10".
     */
    private String pageSize;
    private String curPageNo;
    private String searchText;

    public String getPageSize() {
        return pageSize;
    }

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

    public String getAdminId() {
        return adminId;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public String getStatsYear() {
        return statsYear;
    }

    public void setStatsYear(String statsYear) {
        this.statsYear = statsYear;
    }

    public String getClassAdminId() {
        return classAdminId;
    }

    public void setClassAdminId(String classAdminId) {
        this.classAdminId = classAdminId;
    }
}
