/*
 * Describes one member's record in a vote: who the member is, their status and how they took part,
 * plus audit fields for who created and last updated the record and when. All ten fields are
 * strings with plain getters and setters, and none is checked, so status and join type hold
 * whatever codes the caller stores.
 */
package com.fenvonia.moduleclass.bean;

public class VoteSingleEntity {

    /**
     * voteMemberId identifies this record itself, while voteId links it to the vote it belongs to.
     */
    private String voteMemberId;//	String	投票情况编号
    private String voteId;//	String	投票编号
    private String memberRoidId;//	String	成员角色编号
    private String memberName;//	String	成员姓名
    private String voteStatus;//	String	投票状态
    private String joinType;//	String	参与方式
    /**
     * The creator, updater and both timestamps are stored as given; nothing here fills them in or
     * keeps updateTime at or after createTime.
     */
    private String createUserid;//	String	创建人
    private String createTime;//	String	创建时间
    private String updateUserid;//	String	更新人
    private String updateTime;//	String	更新时间

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getVoteMemberId() {
        return voteMemberId;
    }

    public void setVoteMemberId(String voteMemberId) {
        this.voteMemberId = voteMemberId;
    }

    public String getVoteId() {
        return voteId;
    }

    public void setVoteId(String voteId) {
        this.voteId = voteId;
    }

    public String getMemberRoidId() {
        return memberRoidId;
    }

    public void setMemberRoidId(String memberRoidId) {
        this.memberRoidId = memberRoidId;
    }

    public String getVoteStatus() {
        return voteStatus;
    }

    public void setVoteStatus(String voteStatus) {
        this.voteStatus = voteStatus;
    }

    public String getJoinType() {
        return joinType;
    }

    public void setJoinType(String joinType) {
        this.joinType = joinType;
    }

    public String getCreateUserid() {
        return createUserid;
    }

    public void setCreateUserid(String createUserid) {
        this.createUserid = createUserid;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateUserid() {
        return updateUserid;
    }

    public void setUpdateUserid(String updateUserid) {
        this.updateUserid = updateUserid;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
