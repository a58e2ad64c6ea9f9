package com.fenvonia.moduleidentify.entity;

/**
 * Request body of deleteMemberCert: ends the member's certification; with another member's memberRoleId, that member takes it over, in personType if given.
 */
public class DeleteMemberCertEntity {
    private String personType;
    private String memberRoleId;
    private String chefNumber;

    public void setPersonType(String personType) {
        this.personType = personType;
    }

    public void setMemberRoleId(String memberRoleId) {
        this.memberRoleId = memberRoleId;
    }

    public void setChefNumber(String chefNumber) {
        this.chefNumber = chefNumber;
    }
}
