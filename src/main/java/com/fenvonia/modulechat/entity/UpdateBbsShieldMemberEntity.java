/*
 * Holds memberIds and memberRoleId as strings with plain accessors and no checks, the same shape
 * as RemoveBbsShieldMemberEntity.
 */
package com.fenvonia.modulechat.entity;

public class UpdateBbsShieldMemberEntity {
    private String memberIds;
    private String memberRoleId;

    public String getMemberIds() {
        return memberIds;
    }

    public void setMemberIds(String memberIds) {
        this.memberIds = memberIds;
    }

    public String getMemberRoleId() {
        return memberRoleId;
    }

    public void setMemberRoleId(String memberRoleId) {
        this.memberRoleId = memberRoleId;
    }
}
