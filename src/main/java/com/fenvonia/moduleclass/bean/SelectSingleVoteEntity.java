/*
 * Carries the detail of one vote as a plain data holder: the voting window, the base vote record,
 * its options, the members split into four lists by voting state, the current user's own choice,
 * and a result code and message. Every field starts null and only its setter fills it; no method
 * checks, copies or derives anything.
 */
package com.fenvonia.moduleclass.bean;

import java.util.List;

public class SelectSingleVoteEntity {
    /**
     * Start and end times are kept as raw strings; nothing here parses them or checks that the
     * start comes before the end.
     */
    private String startTime;//		String		开始时间
    private String endTime;//	String		结束时间
    private VoteBaseEntity voteBase;//	JSONObject		投票活动信息表
    private List<VoteOptionBaseEntity> voteOptionList;//		List		投票活动选项信息表
    /**
     * The four member lists share the VoteSingleEntity type and are held independently, so nothing
     * here stops a member from appearing in more than one of them.
     */
    private List<VoteSingleEntity> canVoteList;//		List		有权限投票人员信息表
    private List<VoteSingleEntity> voterList;//	List		已投票人员信息表
    private List<VoteSingleEntity> giveUpVoterList;//	List		放弃投票人员信息表
    private List<VoteSingleEntity> noVoterList;//	List		未投票人员信息表
    private String myVote;//	String		我的投票项

    /**
     * Result code and message travel in the same object as the vote data; they are set by the
     * caller and not interpreted here.
     */
    private String resultCd;
    private String resultMsg;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public VoteBaseEntity getVoteBase() {
        return voteBase;
    }

    public void setVoteBase(VoteBaseEntity voteBase) {
        this.voteBase = voteBase;
    }

    public List<VoteOptionBaseEntity> getVoteOptionList() {
        return voteOptionList;
    }

    public void setVoteOptionList(List<VoteOptionBaseEntity> voteOptionList) {
        this.voteOptionList = voteOptionList;
    }

    /**
     * Getters hand back the stored list itself, so changes made through it show up in this object;
     * a list that was never set reads as null.
     */
    public List<VoteSingleEntity> getCanVoteList() {
        return canVoteList;
    }

    public void setCanVoteList(List<VoteSingleEntity> canVoteList) {
        this.canVoteList = canVoteList;
    }

    public List<VoteSingleEntity> getVoterList() {
        return voterList;
    }

    public void setVoterList(List<VoteSingleEntity> voterList) {
        this.voterList = voterList;
    }

    public List<VoteSingleEntity> getGiveUpVoterList() {
        return giveUpVoterList;
    }

    public void setGiveUpVoterList(List<VoteSingleEntity> giveUpVoterList) {
        this.giveUpVoterList = giveUpVoterList;
    }

    public List<VoteSingleEntity> getNoVoterList() {
        return noVoterList;
    }

    public void setNoVoterList(List<VoteSingleEntity> noVoterList) {
        this.noVoterList = noVoterList;
    }

    public String getMyVote() {
        return myVote;
    }

    public void setMyVote(String myVote) {
        this.myVote = myVote;
    }

    public String getResultCd() {
        return resultCd;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }
}
