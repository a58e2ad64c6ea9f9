/*
 * Request body for searching joinable classes page by page; the page number, page size and search
 * text are all strings, each set separately.
 */
package com.fenvonia.moduleclass.entity;

/**
 * 功能：搜索可加入班级参数实体
 */
public class SearchClassForJoinEntity {
    private String curPageNo;
    private String pageSize;
    private String searchText;

    public void setCurPageNo(String curPageNo) {
        this.curPageNo = curPageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }
}
