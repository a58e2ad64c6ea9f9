/*
 * Read-only reply with a result code and the certification status, both strings that only
 * reflection sets.
 */
package com.fenvonia.modulecourse.bean;

/**
 * The member's certification status ("0" to "3").
 */
public class GetMemberCertStatusBean {
    private String resultCd;
    private String status;

    public String getResultCd() {
        return resultCd;
    }

    public String getStatus() {
        return status;
    }
}
