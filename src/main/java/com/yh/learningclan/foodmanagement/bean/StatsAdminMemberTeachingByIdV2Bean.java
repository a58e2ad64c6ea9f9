/*
 * Carries a result code together with four String statistics: learning, teaching and finished
 * counts plus a percentage, held flat with no nested rows. Each getter returns exactly what its
 * setter stored, so every value is null until set and none is computed from the others.
 */
package com.yh.learningclan.foodmanagement.bean;

public class StatsAdminMemberTeachingByIdV2Bean {

    private String resultCd;
    private String countLearning;
    /**
     * Not derived from the counts: setting countFinished to "3" and countLearning to "6" leaves
     * percentage null until it is set explicitly.
     */
    private String percentage;
    private String countTeaching;
    private String countFinished;

    public String getResultCd() {
        return resultCd;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public String getCountLearning() {
        return countLearning;
    }

    public void setCountLearning(String countLearning) {
        this.countLearning = countLearning;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public String getCountTeaching() {
        return countTeaching;
    }

    public void setCountTeaching(String countTeaching) {
        this.countTeaching = countTeaching;
    }

    public String getCountFinished() {
        return countFinished;
    }

    public void setCountFinished(String countFinished) {
        this.countFinished = countFinished;
    }
}
