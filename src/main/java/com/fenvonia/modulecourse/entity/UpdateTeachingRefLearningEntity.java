/*
 * Mutable holder for six values sent together: two identifiers, the current page number, the
 * learning seconds, a status and actionFlg. Accessors store and return values unchanged, with no
 * range or format checks.
 */
package com.fenvonia.modulecourse.entity;

/**
 * Function:更新页码参数
 */
public class UpdateTeachingRefLearningEntity {

    private String teachingRefId;
    private String teachingRefLearningId;
    /**
     * The page number is kept as a string, so any numeric use needs parsing by whoever reads it.
     */
    private String currentPageNo;
    /**
     * A primitive long, so it reads 0 rather than null when never set, unlike every other field
     * here.
     */
    private long learningSeconds;
    private String learningStatus;
    private String actionFlg;

    public String getTeachingRefId() {
        return teachingRefId;
    }

    public void setTeachingRefId(String teachingRefId) {
        this.teachingRefId = teachingRefId;
    }

    public String getTeachingRefLearningId() {
        return teachingRefLearningId;
    }

    public void setTeachingRefLearningId(String teachingRefLearningId) {
        this.teachingRefLearningId = teachingRefLearningId;
    }

    public String getCurrentPageNo() {
        return currentPageNo;
    }

    public void setCurrentPageNo(String currentPageNo) {
        this.currentPageNo = currentPageNo;
    }

    public long getLearningSeconds() {
        return learningSeconds;
    }

    public void setLearningSeconds(long learningSeconds) {
        this.learningSeconds = learningSeconds;
    }

    public String getLearningStatus() {
        return learningStatus;
    }

    public void setLearningStatus(String learningStatus) {
        this.learningStatus = learningStatus;
    }

    public String getActionFlg() {
        return actionFlg;
    }

    public void setActionFlg(String actionFlg) {
        this.actionFlg = actionFlg;
    }
}
