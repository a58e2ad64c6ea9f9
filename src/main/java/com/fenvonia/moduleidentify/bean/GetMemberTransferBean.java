/*
 * Carries seven string values through plain getters and setters: a result code, a role id, a name
 * and four check values. None of them is validated or converted, and each stays null until its
 * setter runs.
 */
package com.fenvonia.moduleidentify.bean;

public class GetMemberTransferBean {

    private String resultCd;
    /**
     * Unlike the boolean flag in CheckMemberTransferBean, each check value here is a String, so it
     * can be null when unset and any yes or no meaning depends on how callers read the text.
     */
    private String checkMemberCert;
    private String checkPremium;
    private String memberRoleId;
    private String memberName;
    private String checkLicenseNumber;
    private String checkMemberType;

    public String getResultCd() {
        return resultCd;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public String getCheckMemberCert() {
        return checkMemberCert;
    }

    public void setCheckMemberCert(String checkMemberCert) {
        this.checkMemberCert = checkMemberCert;
    }

    public String getCheckPremium() {
        return checkPremium;
    }

    public void setCheckPremium(String checkPremium) {
        this.checkPremium = checkPremium;
    }

    /**
     * The role id is held as text, and nothing here parses it as a number.
     */
    public String getMemberRoleId() {
        return memberRoleId;
    }

    public void setMemberRoleId(String memberRoleId) {
        this.memberRoleId = memberRoleId;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getCheckLicenseNumber() {
        return checkLicenseNumber;
    }

    public void setCheckLicenseNumber(String checkLicenseNumber) {
        this.checkLicenseNumber = checkLicenseNumber;
    }

    public String getCheckMemberType() {
        return checkMemberType;
    }

    public void setCheckMemberType(String checkMemberType) {
        this.checkMemberType = checkMemberType;
    }
}
