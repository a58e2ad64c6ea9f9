/*
 * Carries one answer result as plain string fields, each with a getter and a setter that store and
 * return the value unchanged. There is no validation or conversion, so every field reads null
 * until set, and any numeric or flag meaning must be parsed by the caller.
 */
package com.fenvonia.modulecourse.bean;

public class AnswerLearningItemBean {

    /**
     * resultCd is kept as text, so callers compare strings rather than numbers.
     */
    private String resultCd;
    private String userAnswer;
    private String answerResult;
    private String itemAnswer;
    private String itemAnalysisImage;
    private String itemAnalysis;

    public String getResultCd() {
        return resultCd;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public String getUserAnswer() {
        return userAnswer;
    }

    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }

    public String getAnswerResult() {
        return answerResult;
    }

    public void setAnswerResult(String answerResult) {
        this.answerResult = answerResult;
    }

    public String getItemAnswer() {
        return itemAnswer;
    }

    public void setItemAnswer(String itemAnswer) {
        this.itemAnswer = itemAnswer;
    }

    public String getItemAnalysisImage() {
        return itemAnalysisImage;
    }

    public void setItemAnalysisImage(String itemAnalysisImage) {
        this.itemAnalysisImage = itemAnalysisImage;
    }

    public String getItemAnalysis() {
        return itemAnalysis;
    }

    public void setItemAnalysis(String itemAnalysis) {
        this.itemAnalysis = itemAnalysis;
    }
}
