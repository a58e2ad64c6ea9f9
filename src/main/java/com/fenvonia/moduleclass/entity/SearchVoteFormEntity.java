/*
 * Request body for one page of the vote list: paging, the group to search in, a date, whether to
 * list only the caller's votes, and a sort field and order, all as strings.
 */
package com.fenvonia.moduleclass.entity;

/**
 * 功能：投票列表参数实体
 */
public class SearchVoteFormEntity {
    private String curPageNo;
    private String pageSize;
    private String groupId;
    private String groupType;
    private String date;
    private String isMine;
    private String sort;
    private String order;

    /**
     * Page number and size are strings, so callers must turn numbers into text themselves.
     */
    public void setCurPageNo(String curPageNo) {
        this.curPageNo = curPageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setIsMine(String isMine) {
        this.isMine = isMine;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setOrder(String order) {
        this.order = order;
    }
}
