package com.fenvonia.moduleidentify.bean;

/**
 * Reply to removing or transferring a certification.
 */
public class DeleteMemberCertBean {

    private String resultCd;
    private String resultMsg;

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }
}
