/*
 * Request body for listing classes, holding only the search text.
 */
package com.fenvonia.moduleclass.entity;

/**
 * 功能：班级列表参数实体
 */
public class ListClassEntity {
    private String searchText;

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }
}
