/*
 * Carries three string values, an id, a statistics year and a member role id, through getters and
 * setters with no checks, so any of them may be null.
 */
package com.yh.learningclan.foodmanagement.entity;

public class ListGatherAndTeachingRefEntity {

    private String id;
    private String statsYear;
    private String memberRoleId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatsYear() {
        return statsYear;
    }

    public void setStatsYear(String statsYear) {
        this.statsYear = statsYear;
    }

    public String getMemberRoleId() {
        return memberRoleId;
    }

    public void setMemberRoleId(String memberRoleId) {
        this.memberRoleId = memberRoleId;
    }
}
