/*
 * Holds one officer's id, member role id, year and class admin id for a yearly learning query. It
 * differs from the employee query only by adding the class admin id.
 */
package com.yh.learningclan.foodmanagement.entity;

/**
 * One officer's learning in a year.
 */
public class StatsAdminMemberTeachingByIdV2Entity {

    private String id;
    private String memberRoleId;
    /**
     * The year is stored as text and is never parsed here.
     */
    private String statsYear;
    private String classAdminId;

    public void setId(String id) {
        this.id = id;
    }

    public void setMemberRoleId(String memberRoleId) {
        this.memberRoleId = memberRoleId;
    }

    public void setStatsYear(String statsYear) {
        this.statsYear = statsYear;
    }

    public void setClassAdminId(String classAdminId) {
        this.classAdminId = classAdminId;
    }
}
