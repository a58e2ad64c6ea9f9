/*
 * Parameter holder pairing teachingRefId with teachingRefLearningId as plain strings, with no
 * checks or defaults, so an unset field reads back as null.
 */
package com.fenvonia.modulecourse.entity;

/**
 * Function:获取考试结果入参
 */
public class GetTeachingRefAllItemLearningInfoEntity {

    private String teachingRefId;
    private String teachingRefLearningId;

    public String getTeachingRefLearningId() {
        return teachingRefLearningId;
    }

    public void setTeachingRefLearningId(String teachingRefLearningId) {
        this.teachingRefLearningId = teachingRefLearningId;
    }

    public String getTeachingRefId() {
        return teachingRefId;
    }

    public void setTeachingRefId(String teachingRefId) {
        this.teachingRefId = teachingRefId;
    }
}
