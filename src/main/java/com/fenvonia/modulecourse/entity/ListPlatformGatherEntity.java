/*
 * Nine text fields with setters only: two for paging and seven filters (type, new, hot, open,
 * search text, category, learning type). The setters can be called in any order, and a field never
 * set stays null.
 */
package com.fenvonia.modulecourse.entity;

/**
 * Request for platform courses by page, filtered by the fields that are set.
 */
public class ListPlatformGatherEntity {
    private String curPageNo;
    private String pageSize;
    private String type;
    private String isNew;
    private String isHot;
    private String isOpen;
    /**
     * Stored exactly as given; no trimming happens here, so a caller that wants it trimmed must
     * trim it first.
     */
    private String searchText;
    private String categoryId;
    private String learningType;

    public void setCurPageNo(String curPageNo) {
        this.curPageNo = curPageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setIsNew(String isNew) {
        this.isNew = isNew;
    }

    public void setIsHot(String isHot) {
        this.isHot = isHot;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setLearningType(String learningType) {
        this.learningType = learningType;
    }
}
