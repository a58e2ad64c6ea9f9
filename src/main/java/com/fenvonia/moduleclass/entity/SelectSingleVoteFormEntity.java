/*
 * Carries the parameters for loading a single vote: its id, a status string and the current
 * member's role id, each as a plain property with no validation.
 */
package com.fenvonia.moduleclass.entity;

/**
 * 功能：查询单条投票实体
 */
public class SelectSingleVoteFormEntity {
    /** 投票状态 */
    private String voteStatus;
    /** 投票id */
    private String voteId;
    /** 当前成员角色id */
    private String currentMemberRoleId;

    public String getVoteStatus() {
        return voteStatus;
    }

    /**
     * The status is stored as given, and no allowed values are declared for it here.
     */
    public void setVoteStatus(String voteStatus) {
        this.voteStatus = voteStatus;
    }

    public String getVoteId() {
        return voteId;
    }

    public void setVoteId(String voteId) {
        this.voteId = voteId;
    }

    public String getCurrentMemberRoleId() {
        return currentMemberRoleId;
    }

    public void setCurrentMemberRoleId(String currentMemberRoleId) {
        this.currentMemberRoleId = currentMemberRoleId;
    }
}
