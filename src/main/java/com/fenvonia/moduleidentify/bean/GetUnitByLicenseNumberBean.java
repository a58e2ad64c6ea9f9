/*
 * Holds a parsed lookup reply: a result code and message plus the unit's name, licence number and
 * street, all text with getters only.
 */
package com.fenvonia.moduleidentify.bean;

/**
 * The unit registered under a licence number.
 */
public class GetUnitByLicenseNumberBean {

    private String resultCd;
    private String resultMsg;
    private String unitName;
    /**
     * SearchLicenseActivity keeps this value, not the typed text, for its certification request.
     */
    private String licenseNumber;
    private String street;

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getLicenseNumber() {
        return licenseNumber;
    }

    public String getStreet() {
        return street;
    }
}
