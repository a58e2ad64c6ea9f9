package com.fenvonia.moduleidentify.bean;

/**
 * Reply of getUnitByLicenseNumber: the unit holding that business licence.
 */
public class GetUnitByLicenseNumberBean {
    private String resultCd;
    private String resultMsg;
    private String unitId;
    private String unitName;
    private String licenseNumber;
    private String street;

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public String getUnitId() {
        return unitId;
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
