/*
 * Holds the units an office follows: a result code and a list of units with id, name, licence
 * number and type as strings. Unlike the entries of ListUnitBean, these carry no attention field.
 */
package com.yh.learningclan.foodmanagement.bean;

import java.util.List;

/**
 * The units an office follows.
 */
public class ListAttentionUnitBean {

    private String resultCd;
    /**
     * Null when the answer carries no unitList, so check it before use.
     */
    private List<UnitListBean> unitList;

    public String getResultCd() {
        return resultCd;
    }

    public List<UnitListBean> getUnitList() {
        return unitList;
    }

    /**
     * One followed unit.
     */
    public static class UnitListBean {

        private String id;
        private String unitName;
        private String licenseNumber;
        private String unitType;

        public String getId() {
            return id;
        }

        public String getUnitName() {
            return unitName;
        }

        public String getLicenseNumber() {
            return licenseNumber;
        }

        public String getUnitType() {
            return unitType;
        }
    }
}
