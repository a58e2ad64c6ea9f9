package com.fenvonia.modulemessage.entity;

import java.util.List;

/**
 * Request body of listUnit.json: one page of the units of the given offices whose name holds
 * searchText.
 */
public class ListUnitEntity {
    private List<String> idList;
    private String curPageNo;
    private String pageSize;
    private String searchText;

    public void setIdList(List<String> idList) {
        this.idList = idList;
    }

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
