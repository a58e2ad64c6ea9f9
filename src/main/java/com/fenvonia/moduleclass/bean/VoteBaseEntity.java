/*
 * Read-only description of a vote: its title, time window and choice type, all strings that only
 * reflection fills.
 */
package com.fenvonia.moduleclass.bean;

/**
 * 功能：投票活动信息
 */
public class VoteBaseEntity {
    private String voteTitle;
    /** 毫秒 */
    private String voteStartTime;
    /** 毫秒 */
    private String voteEndTime;
    /** "1"单选 "2"双选，其他为可选个数 */
    private String voteType;

    public String getVoteTitle() {
        return voteTitle;
    }

    /**
     * The millisecond value arrives as a string, so parse it to a long before any time arithmetic.
     */
    public String getVoteStartTime() {
        return voteStartTime;
    }

    public String getVoteEndTime() {
        return voteEndTime;
    }

    public String getVoteType() {
        return voteType;
    }
}
