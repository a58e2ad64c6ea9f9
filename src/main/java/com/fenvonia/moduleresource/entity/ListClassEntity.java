package com.fenvonia.moduleresource.entity;

/**
 * Request body of listClass: the user's classes whose name contains searchText.
 */
public class ListClassEntity {

    private String searchText;

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }
}
