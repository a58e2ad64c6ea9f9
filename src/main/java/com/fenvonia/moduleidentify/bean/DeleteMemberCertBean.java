package com.fenvonia.moduleidentify.bean;

/**
 * Reply of deleteMemberCert.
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
