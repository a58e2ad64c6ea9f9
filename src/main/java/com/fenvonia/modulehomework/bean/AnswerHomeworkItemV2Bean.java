/*
 * Holds a result code and an error message as plain strings, with getters and setters and no
 * checks.
 */
package com.fenvonia.modulehomework.bean;

public class AnswerHomeworkItemV2Bean {

    private String error_msg;
    private String resultCd;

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
