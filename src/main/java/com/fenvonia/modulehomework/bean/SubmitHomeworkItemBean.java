/*
 * Holds the two text fields of a homework item submission result, resultCd and error_msg, each
 * null until its setter runs.
 */
package com.fenvonia.modulehomework.bean;

public class SubmitHomeworkItemBean {

    private String resultCd;

    private String error_msg;

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public String getResultCd() {
        return resultCd;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }
}
