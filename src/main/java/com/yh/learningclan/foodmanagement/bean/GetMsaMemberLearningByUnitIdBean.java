/*
 * Holds one result as a resultCd string plus a list of MsaAdminVoBean rows, each row made of
 * seventeen String fields behind plain getters and setters. Nothing here computes, parses or
 * checks a value: counts and percentages stay exactly the text a setter received, and a field that
 * was never set reads back null. A caller fills the rows and the outer bean through the setters,
 * then reads them back through the getters in any order.
 */
package com.yh.learningclan.foodmanagement.bean;

import java.util.List;

public class GetMsaMemberLearningByUnitIdBean {

    /**
     * Kept as a raw String with no set of allowed values enforced here; it reads back null if
     * setResultCd was never called.
     */
    private String resultCd;
    /**
     * Stays null, not an empty list, until setMsaAdminVo runs, so code looping over
     * getMsaAdminVo() has to check for null first.
     */
    private List<MsaAdminVoBean> msaAdminVo;

    public String getResultCd() {
        return resultCd;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    /**
     * Returns the stored list itself, so adding or removing rows through the result changes this
     * bean as well.
     */
    public List<MsaAdminVoBean> getMsaAdminVo() {
        return msaAdminVo;
    }

    /**
     * Keeps the caller's reference rather than a copy, so later changes the caller makes to that
     * list show up here too.
     */
    public void setMsaAdminVo(List<MsaAdminVoBean> msaAdminVo) {
        this.msaAdminVo = msaAdminVo;
    }

    /**
     * Static, so rows can be created without an outer instance. Several beans here have a nested
     * class of this same name, but each is a separate type, so rows cannot move between them
     * without copying field by field. This one has no countMember field.
     */
    public static class MsaAdminVoBean {

        private String adminId;
        private String adminName;
        private String assignedPrivilege;
        private String usedPrivilege;
        /**
         * Both percentage fields are text, so comparing or sorting them needs parsing first; as
         * strings, "9" sorts after "10".
         */
        private String percentage;
        private String correctPercentage;
        private String certMember;
        private String paidMember;
        private String startLearning;
        private String coverage;
        private String catering;
        private String circulation;
        private String production;
        private String halfLearning;
        private String finishTeaching;
        private String finishLearning;
        private String total;


        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getAdminId() {
            return adminId;
        }

        public void setAdminId(String adminId) {
            this.adminId = adminId;
        }

        public String getPercentage() {
            return percentage;
        }

        public void setPercentage(String percentage) {
            this.percentage = percentage;
        }

        public String getCertMember() {
            return certMember;
        }

        public void setCertMember(String certMember) {
            this.certMember = certMember;
        }

        public String getPaidMember() {
            return paidMember;
        }

        public void setPaidMember(String paidMember) {
            this.paidMember = paidMember;
        }

        public String getStartLearning() {
            return startLearning;
        }

        public void setStartLearning(String startLearning) {
            this.startLearning = startLearning;
        }

        public String getCoverage() {
            return coverage;
        }

        public void setCoverage(String coverage) {
            this.coverage = coverage;
        }

        public String getCatering() {
            return catering;
        }

        public void setCatering(String catering) {
            this.catering = catering;
        }

        public String getCirculation() {
            return circulation;
        }

        public void setCirculation(String circulation) {
            this.circulation = circulation;
        }

        public String getProduction() {
            return production;
        }

        public void setProduction(String production) {
            this.production = production;
        }

        public String getHalfLearning() {
            return halfLearning;
        }

        public void setHalfLearning(String halfLearning) {
            this.halfLearning = halfLearning;
        }

        public String getFinishTeaching() {
            return finishTeaching;
        }

        public void setFinishTeaching(String finishTeaching) {
            this.finishTeaching = finishTeaching;
        }

        public String getFinishLearning() {
            return finishLearning;
        }

        public void setFinishLearning(String finishLearning) {
            this.finishLearning = finishLearning;
        }

        public String getCorrectPercentage() {
            return correctPercentage;
        }

        public void setCorrectPercentage(String correctPercentage) {
            this.correctPercentage = correctPercentage;
        }

        public String getUsedPrivilege() {
            return usedPrivilege;
        }

        public void setUsedPrivilege(String usedPrivilege) {
            this.usedPrivilege = usedPrivilege;
        }

        public String getAdminName() {
            return adminName;
        }

        public void setAdminName(String adminName) {
            this.adminName = adminName;
        }

        public String getAssignedPrivilege() {
            return assignedPrivilege;
        }

        public void setAssignedPrivilege(String assignedPrivilege) {
            this.assignedPrivilege = assignedPrivilege;
        }
    }
}
