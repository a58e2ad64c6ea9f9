/*
 * Holds a result code string and one boolean flag behind plain getters and setters; the flag reads
 * false until setCheckMemberTransfer is called.
 */
package com.fenvonia.moduleidentify.bean;

public class CheckMemberTransferBean {

    private String resultCd;
    private boolean checkMemberTransfer;


    public String getResultCd() {
        return resultCd;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public boolean isCheckMemberTransfer() {
        return checkMemberTransfer;
    }

    public void setCheckMemberTransfer(boolean checkMemberTransfer) {
        this.checkMemberTransfer = checkMemberTransfer;
    }
}
