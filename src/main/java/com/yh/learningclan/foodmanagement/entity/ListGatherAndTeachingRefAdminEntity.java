/*
 * Holds a request's filter values with plain getters and setters: a statistics year, a member role
 * id, a single class admin id and a list of class admin ids.
 */
package com.yh.learningclan.foodmanagement.entity;

import java.util.List;

public class ListGatherAndTeachingRefAdminEntity {

    private String statsYear;
    private String memberRoleId;
    private String classAdminId;
    /**
     * The setter stores the list as given and the getter returns that same instance, so the caller
     * and this object share it.
     */
    private List<String> classAdminIdList;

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

    public String getClassAdminId() {
        return classAdminId;
    }

    public void setClassAdminId(String classAdminId) {
        this.classAdminId = classAdminId;
    }

    public List<String> getClassAdminIdList() {
        return classAdminIdList;
    }

    public void setClassAdminIdList(List<String> classAdminIdList) {
        this.classAdminIdList = classAdminIdList;
    }
}
