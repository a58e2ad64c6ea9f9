/*
 * One row of a vote list: its title, time window, state flags and two ids, all kept as strings and
 * exposed only through getters.
 */
package com.fenvonia.moduleclass.bean;

/**
 * 功能：投票列表中的一项
 */
public class SearchVoteBaseEntity {
    private String voteTitle;
    /**
     * Start and end times are plain strings; this class fixes no format for them.
     */
    private String startTime;
    private String endTime;
    /** "0"本人未投票 */
    private String voteStatus;
    /** "未开始"/"投票中"/"已结束" */
    private String isFinish;
    /** "1"本人可投票 */
    private String joinType;
    private String voteId;
    /** 本人的投票人员id */
    private String voteMemberId;

    public String getVoteTitle() {
        return voteTitle;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getVoteStatus() {
        return voteStatus;
    }

    /**
     * Holds words rather than codes, so any test against it must match that exact text.
     */
    public String getIsFinish() {
        return isFinish;
    }

    public String getJoinType() {
        return joinType;
    }

    public String getVoteId() {
        return voteId;
    }

    public String getVoteMemberId() {
        return voteMemberId;
    }
}
