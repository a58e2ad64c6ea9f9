/*
 * Single-field holder for teachingRefId; the value is null until the setter assigns it.
 */
package com.fenvonia.modulecourse.entity;

public class SelectTeachingRefForLearningEntity {

    private String teachingRefId;

    public String getTeachingRefId() {
        return teachingRefId;
    }

    public void setTeachingRefId(String teachingRefId) {
        this.teachingRefId = teachingRefId;
    }
}
