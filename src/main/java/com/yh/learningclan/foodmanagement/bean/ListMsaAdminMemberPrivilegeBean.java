/*
 * Bundles a resultCd with a list of MsaAdminVoBean rows that hold eighteen String fields, from
 * assignedPrivilege and usedPrivilege through countMember and total. Each getter and setter reads
 * or writes exactly one field, so nothing is derived and nothing is checked; values left unset
 * come back null. The same field set appears in the CorrectPercentage, FinishTeaching and
 * HalfLearning beans, but each nested row class is its own type.
 */
package com.yh.learningclan.foodmanagement.bean;

import java.util.List;

public class ListMsaAdminMemberPrivilegeBean {

    /**
     * Unvalidated String; null if setResultCd was never called.
     */
    private String resultCd;
    /**
     * Null until assigned, so iteration needs a guard.
     */
    private List<MsaAdminVoBean> msaAdminVo;

    public String getResultCd() {
        return resultCd;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    /**
     * Returns the same list object that was stored, so edits through it are visible in this bean.
     */
    public List<MsaAdminVoBean> getMsaAdminVo() {
        return msaAdminVo;
    }

    /**
     * The reference is shared with the caller rather than copied.
     */
    public void setMsaAdminVo(List<MsaAdminVoBean> msaAdminVo) {
        this.msaAdminVo = msaAdminVo;
    }

    /**
     * Static nested, so rows can be made without an outer instance; its accessors appear in a
     * different order from the sibling beans, which has no effect on behaviour.
     */
    public static class MsaAdminVoBean {

        private String adminId;
        private String adminName;
        private String assignedPrivilege;
        /**
         * assignedPrivilege and usedPrivilege are both text, so finding what remains needs both
         * parsed; for "10" and "4" that is 10 - 4 = 6.
         */
        private String usedPrivilege;
        /**
         * Not computed from the privilege fields; it keeps whatever string was set.
         */
        private String percentage;
        private String correctPercentage;
        private String certMember;
        private String paidMember;
        private String countMember;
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

        public String getAdminId() {
            return adminId;
        }

        public void setAdminId(String adminId) {
            this.adminId = adminId;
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

        public String getCountMember() {
            return countMember;
        }

        public void setCountMember(String countMember) {
            this.countMember = countMember;
        }

        public String getPercentage() {
            return percentage;
        }

        /**
         * Stores the string as given, with no range or format check.
         */
        public void setPercentage(String percentage) {
            this.percentage = percentage;
        }
    }
}
