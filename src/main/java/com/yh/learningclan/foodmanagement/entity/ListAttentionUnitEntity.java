/*
 * Holds the office ids, type and area code of a followed-units query. The class only stores these
 * values, with one setter for each field.
 */
package com.yh.learningclan.foodmanagement.entity;

import java.util.List;

/**
 * The units the given offices follow.
 */
public class ListAttentionUnitEntity {

    private List<String> idList;
    private String type;
    private String areaCode;

    public void setIdList(List<String> idList) {
        this.idList = idList;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }
}
