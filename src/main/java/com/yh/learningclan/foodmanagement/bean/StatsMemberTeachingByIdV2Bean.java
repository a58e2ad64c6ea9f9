/*
 * Holds the same four String statistics as StatsAdminMemberTeachingByIdV2Bean, but with no result
 * code. The two classes share no supertype, so moving values between them means copying each field
 * through its getter and setter.
 */
package com.yh.learningclan.foodmanagement.bean;

public class StatsMemberTeachingByIdV2Bean {

    private String countLearning;
    /**
     * Stored as given, so the caller chooses the format and keeps it consistent with the count
     * fields, since this class checks neither.
     */
    private String percentage;
    private String countTeaching;
    private String countFinished;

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
