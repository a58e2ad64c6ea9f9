/*
 * A plain holder for two string ids, adminId and unitId, read and written through getters and
 * setters with no checks.
 */
package com.fenvonia.modulemine.entity;

public class CountNoticeEntity {
    private String adminId;
    private String unitId;

    public String getAdminId() {
        return adminId;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }
}
