/*
 * Holds a single result-code string with a getter and setter, null until set.
 */
package com.fenvonia.modulecourse.bean;

public class UpdateTeachingRefLearningBean {

    private String resultCd;

    public String getResultCd() {
        return resultCd;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }
}
