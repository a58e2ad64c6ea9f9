/*
 * Same four text fields as StatsMemberPlatformTeachingBean but a separate type with no shared
 * supertype, so one cannot be passed where the other is expected. Values are stored unchanged and
 * start as null; percentage is never derived from countFinished or learningSeconds.
 */
package com.fenvonia.modulemine.bean;

public class StatsMemberTeachingByClassIdBean {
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

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public String getLearningSeconds() {
        return learningSeconds;
    }

    public void setLearningSeconds(String learningSeconds) {
        this.learningSeconds = learningSeconds;
    }

    public String getCountFinished() {
        return countFinished;
    }

    public void setCountFinished(String countFinished) {
        this.countFinished = countFinished;
    }
}
