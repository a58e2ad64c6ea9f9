package com.fenvonia.moduleidentify.entity;

/**
 * Request body of saveMemberCert: certifies the member for the unit, in that person type.
 */
public class SaveMemberCertEntity {
    private String unitId;
    private String personType;

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setPersonType(String personType) {
        this.personType = personType;
    }
}
