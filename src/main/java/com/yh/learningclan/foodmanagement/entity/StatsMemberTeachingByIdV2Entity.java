/*
 * Holds one employee's id, member role id and year for a yearly learning query, each of them set
 * through its own setter.
 */
package com.yh.learningclan.foodmanagement.entity;

/**
 * One employee's learning in a year.
 */
public class StatsMemberTeachingByIdV2Entity {

    private String id;
    private String memberRoleId;
    private String statsYear;

    public void setId(String id) {
        this.id = id;
    }

    public void setMemberRoleId(String memberRoleId) {
        this.memberRoleId = memberRoleId;
    }

    public void setStatsYear(String statsYear) {
        this.statsYear = statsYear;
    }
}
