/*
 * Request holder with two strings, teachingGatherId and type, set and read through accessors; both
 * stay null until set, since nothing gives them defaults.
 */
package com.fenvonia.modulecourse.entity;

/**
 * Function:测试的传参
 */
public class GetTeachingGatherForPlatformEntity {

    private String teachingGatherId;
    private String type;

    public String getTeachingGatherId() {
        return teachingGatherId;
    }

    public void setTeachingGatherId(String teachingGatherId) {
        this.teachingGatherId = teachingGatherId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
