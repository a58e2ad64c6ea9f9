package com.fenvonia.moduleupdateapk.entity;

/**
 * Asks for the versions published for one kind of app ("27" is this one).
 */
public class SelectAppVersionEntity {
    private String appType;

    public void setAppType(String appType) {
        this.appType = appType;
    }
}
