/*
 * Holds one page of regulated units, each with a follow flag. It is the only bean in this package
 * with a setter: setAttention lets a caller change a unit's flag in place without reloading the
 * page.
 */
package com.yh.learningclan.foodmanagement.bean;

import java.util.List;

/**
 * A page of regulated units; attention is "1" when the user follows the unit.
 */
public class ListUnitBean {

    private String resultCd;
    private List<UnitListBean> unitList;

    public String getResultCd() {
        return resultCd;
    }

    public List<UnitListBean> getUnitList() {
        return unitList;
    }

    /**
     * One unit.
     */
    public static class UnitListBean {

        private String id;
        private String unitName;
        private String licenseNumber;
        private String unitType;
        /**
         * Compare with "1".equals(attention), which also copes with a null value.
         */
        private String attention;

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

        public String getAttention() {
            return attention;
        }

        /**
         * Changes only this local object; nothing is sent to the backend.
         */
        public void setAttention(String attention) {
            this.attention = attention;
        }
    }
}
