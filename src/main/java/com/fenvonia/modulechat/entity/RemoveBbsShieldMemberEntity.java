/*
 * Carries a memberIds string and a memberRoleId string through plain accessors; nothing here
 * splits or checks memberIds, and both start null.
 */
package com.fenvonia.modulechat.entity;

public class RemoveBbsShieldMemberEntity {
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
