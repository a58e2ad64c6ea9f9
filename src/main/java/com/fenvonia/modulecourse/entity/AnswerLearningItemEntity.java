/*
 * Holds six string values describing one answered item, five identifiers and the answer text, read
 * and written only through plain getters and setters. No value is checked or converted, so every
 * field stays null until its setter is called, and the caller must fill in whichever identifiers
 * the receiving side needs.
 */
package com.fenvonia.modulecourse.entity;

/**
 * Function:答题记录参数
 */

public class AnswerLearningItemEntity {

    private String teachingRefId;
    private String teachingRefLearningId;
    private String teachingItemLinkId;
    private String itemId;
    private String teachingContentId;
    /**
     * Stored exactly as given, so an empty string and null stay distinct.
     */
    private String itemAnswer;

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

    public String getTeachingItemLinkId() {
        return teachingItemLinkId;
    }

    public void setTeachingItemLinkId(String teachingItemLinkId) {
        this.teachingItemLinkId = teachingItemLinkId;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemAnswer() {
        return itemAnswer;
    }

    public void setItemAnswer(String itemAnswer) {
        this.itemAnswer = itemAnswer;
    }

    public String getTeachingContentId() {
        return teachingContentId;
    }

    public void setTeachingContentId(String teachingContentId) {
        this.teachingContentId = teachingContentId;
    }
}
