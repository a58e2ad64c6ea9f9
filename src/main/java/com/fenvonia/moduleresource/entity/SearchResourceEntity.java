package com.fenvonia.moduleresource.entity;

/**
 * Request body of searchResource: the folder (parentResId, "0" for the top) of an org, a name to
 * search for, and the sort column and order.
 */
public class SearchResourceEntity {

    private String date;
    private String searchName;
    private String orgType;
    private String parentResId;
    private String orgId;
    private String order;
    private String sort;

    public void setDate(String date) {
        this.date = date;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }

    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }

    public void setParentResId(String parentResId) {
        this.parentResId = parentResId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
