package com.fenvonia.modulemine.entity;

/**
 * Request body of statsMemberPlatformTeaching: the member's platform learning in one year.
 */
public class StatsMemberPlatformTeachingEntity {
    private String type;
    private String statsYear;
    private String memberRoleId;

    public void setType(String type) {
        this.type = type;
    }

    public void setStatsYear(String statsYear) {
        this.statsYear = statsYear;
    }

    public void setMemberRoleId(String memberRoleId) {
        this.memberRoleId = memberRoleId;
    }
}
