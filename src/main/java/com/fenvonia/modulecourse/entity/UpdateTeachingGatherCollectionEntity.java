/*
 * Holds only teachingGatherId, set and read through its accessors with no validation, and null
 * until assigned.
 */
package com.fenvonia.modulecourse.entity;

/**
 * Function:收藏原创接口参数
 */
public class UpdateTeachingGatherCollectionEntity {

    private String teachingGatherId;

    public String getTeachingGatherId() {
        return teachingGatherId;
    }

    public void setTeachingGatherId(String teachingGatherId) {
        this.teachingGatherId = teachingGatherId;
    }
}
