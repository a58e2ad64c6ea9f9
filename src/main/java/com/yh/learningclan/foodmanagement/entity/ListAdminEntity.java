/*
 * Holds the office ids, office type, area code and search text of an office query. Each field is
 * written only through its setter, and this class never reads the values back.
 */
package com.yh.learningclan.foodmanagement.entity;

import java.util.List;

/**
 * Offices by id, of one type ("1" market supervision, "11" food safety).
 */
public class ListAdminEntity {

    /**
     * The caller's list is kept as given, not copied, so later changes to that list show here too.
     */
    private List<String> idList;
    private String type;
    private String areaCode;
    private String searchText;

    public void setIdList(List<String> idList) {
        this.idList = idList;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }
}
