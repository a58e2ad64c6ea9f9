/*
 * Parameter holder pairing teachingContentId with teachingRefLearningId as plain strings; the
 * accessors pass values in and out without checks, so a field left unset reads back as null.
 */
package com.fenvonia.modulecourse.entity;

/**
 * Function:答题记录传参
 */
public class GetTeachingRefItemLearningInfoEntity {

    private String teachingContentId;
    private String teachingRefLearningId;

    public String getTeachingContentId() {
        return teachingContentId;
    }

    public void setTeachingContentId(String teachingContentId) {
        this.teachingContentId = teachingContentId;
    }

    public String getTeachingRefLearningId() {
        return teachingRefLearningId;
    }

    public void setTeachingRefLearningId(String teachingRefLearningId) {
        this.teachingRefLearningId = teachingRefLearningId;
    }
}
