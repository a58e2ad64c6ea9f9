/*
 * One option of a vote: its number, its text and its vote count, filled only by reflection.
 */
package com.fenvonia.moduleclass.bean;

/**
 * 功能：投票选项
 */
public class VoteOptionBaseEntity {
    private String optionNo;
    private String optionContent;
    /** 得票数 */
    private Integer optionVoteCount;

    public String getOptionNo() {
        return optionNo;
    }

    public String getOptionContent() {
        return optionContent;
    }

    /**
     * Boxed, so it is null when absent, and unboxing it then throws NullPointerException.
     */
    public Integer getOptionVoteCount() {
        return optionVoteCount;
    }
}
