/*
 * Holds a result code and three statistics, learningSeconds, percentage and countFinished, all
 * stored as text exactly as set and null until set. Nothing converts or checks them, so showing
 * learningSeconds "3725" as 1 h 2 min 5 s is left to the caller after parsing.
 */
package com.fenvonia.modulemine.bean;

public class StatsMemberPlatformTeachingBean {

    private String resultCd;
    private String learningSeconds;
    private String percentage;
    private String countFinished;

    public String getResultCd() {
        return resultCd;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public String getLearningSeconds() {
        return learningSeconds;
    }

    public void setLearningSeconds(String learningSeconds) {
        this.learningSeconds = learningSeconds;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public String getCountFinished() {
        return countFinished;
    }

    public void setCountFinished(String countFinished) {
        this.countFinished = countFinished;
    }
}
