/*
 * A plain holder for three strings, classId, statsYear and memberRoleId, with matching getters and
 * setters. statsYear is held as text rather than a number, so no range is enforced.
 */
package com.fenvonia.modulemine.entity;

public class StatsMemberTeachingByClassIdEntity {

    private String classId;
    private String statsYear;
    private String memberRoleId;

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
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
