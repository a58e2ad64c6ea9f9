package com.fenvonia.moduleidentify.entity;

/**
 * Request to give up the member's certification; with a member role id, it goes to that member
 * (as the person type, when one is given).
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
