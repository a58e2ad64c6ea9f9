/*
 * Holds a receiver member id and a receiver member role id as strings, with plain getters and
 * setters and no checks; both stay null until set.
 */
package com.fenvonia.modulechat.entity;

public class DialogShieldEntity {
    private String receiverMemberId;
    private String receiverMemberRoleId;

    public String getReceiverMemberId() {
        return receiverMemberId;
    }

    public void setReceiverMemberId(String receiverMemberId) {
        this.receiverMemberId = receiverMemberId;
    }

    public String getReceiverMemberRoleId() {
        return receiverMemberRoleId;
    }

    public void setReceiverMemberRoleId(String receiverMemberRoleId) {
        this.receiverMemberRoleId = receiverMemberRoleId;
    }
}
