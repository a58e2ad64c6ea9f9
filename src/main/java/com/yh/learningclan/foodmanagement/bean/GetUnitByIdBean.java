/*
 * Holds the backend's answer for one unit: a result code and a single unit object with name,
 * licence number, type, address, department and follow flag, all strings. There are no setters, so
 * values come only from parsing, matched by field name.
 */
package com.yh.learningclan.foodmanagement.bean;

/**
 * One unit's details; attention is "1" when the user follows it.
 */
public class GetUnitByIdBean {

    private String resultCd;
    /**
     * Null when the answer carries no unitVo, so check it before reading the unit.
     */
    private UnitVoBean unitVo;

    public String getResultCd() {
        return resultCd;
    }

    public UnitVoBean getUnitVo() {
        return unitVo;
    }

    /**
     * The unit.
     */
    public static class UnitVoBean {

        /**
         * Compare with "1".equals(attention), which also handles a null value without throwing.
         */
        private String attention;
        private String unitName;
        private String licenseNumber;
        private String unitType;
        private String address;
        private String department;

        public String getAttention() {
            return attention;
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

        public String getAddress() {
            return address;
        }

        public String getDepartment() {
            return department;
        }
    }
}
