package com.fenvonia.moduleidentify.entity;

/**
 * Request to certify the member for the unit with this licence number, as this person type.
 */
public class SaveMemberCertEntity {

    private String licenseNumber;
    private String personType;

    public void setLicenseNumber(String licenseNumber) {
        this.licenseNumber = licenseNumber;
    }

    public void setPersonType(String personType) {
        this.personType = personType;
    }
}
