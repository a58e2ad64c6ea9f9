/*
 * Holds only the result code returned after updating a notice member.
 */
package com.fenvonia.modulemessage.bean;

public class UpdateNoticeMemberBean {

    private String resultCd;

    public String getResultCd() {
        return resultCd;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }
}
