package com.fenvonia.moduleidentify.bean;

/**
 * Reply of saveMemberCert.
 */
public class ResultBeans {
    private String resultCd;
    private String resultMsg;

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }
}
