package com.fenvonia.modulemine.entity;

/**
 * Request body of listClass: the classes of the logged-in member whose name contains searchText.
 */
public class ListClassEntity {
    private String searchText;

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }
}
