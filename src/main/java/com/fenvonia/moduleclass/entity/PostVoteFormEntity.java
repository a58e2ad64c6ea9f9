/*
 * Carries one vote submission: the vote id, the voter's and the current member's role ids, an
 * abstain flag and the chosen option numbers. Every field is a plain property with a getter and a
 * setter, and no check ties the abstain flag to the option list.
 */
package com.fenvonia.moduleclass.entity;

import java.util.List;

/**
 * 功能：投票实体
 */
public class PostVoteFormEntity {
    /** 是否弃权 */
    private String isGiveup;
    /** 选择的投票选项序号 */
    private List<String> optionNoList;
    /** 当前成员角色id */
    private String currentMemberRoleId;
    /** 投票id */
    private String voteId;
    /** 投票人成员角色id */
    private String voteMemberId;

    public String getIsGiveup() {
        return isGiveup;
    }

    /**
     * The abstain flag is a string, and no set of allowed values is enforced here.
     */
    public void setIsGiveup(String isGiveup) {
        this.isGiveup = isGiveup;
    }

    public List<String> getOptionNoList() {
        return optionNoList;
    }

    /**
     * Keeps the caller's list reference as given and does not copy it, so later changes to that
     * list show through this entity.
     */
    public void setOptionNoList(List<String> optionNoList) {
        this.optionNoList = optionNoList;
    }

    public String getCurrentMemberRoleId() {
        return currentMemberRoleId;
    }

    public void setCurrentMemberRoleId(String currentMemberRoleId) {
        this.currentMemberRoleId = currentMemberRoleId;
    }

    public String getVoteId() {
        return voteId;
    }

    public void setVoteId(String voteId) {
        this.voteId = voteId;
    }

    public String getVoteMemberId() {
        return voteMemberId;
    }

    public void setVoteMemberId(String voteMemberId) {
        this.voteMemberId = voteMemberId;
    }
}
