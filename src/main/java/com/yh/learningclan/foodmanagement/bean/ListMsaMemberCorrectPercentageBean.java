/*
 * Keeps a resultCd plus a list of MsaAdminVoBean rows, each with sixteen String fields behind
 * single-field getters and setters. Unlike the ListMsaAdmin beans here, its row has no countMember
 * and no finishLearning field, so code copying rows from them has to drop those two values.
 * Nothing is computed or validated: percentages and counts stay the text passed in, and unset
 * fields read back null.
 */
package com.yh.learningclan.foodmanagement.bean;

import java.util.List;

public class ListMsaMemberCorrectPercentageBean {

    /**
     * Plain String, unchecked; null until set.
     */
    private String resultCd;
    /**
     * Null rather than empty until setMsaAdminVo runs.
     */
    private List<MsaAdminVoBean> msaAdminVo;

    public String getResultCd() {
        return resultCd;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    /**
     * The list returned is the stored instance, so changes through it alter this bean.
     */
    public List<MsaAdminVoBean> getMsaAdminVo() {
        return msaAdminVo;
    }

    /**
     * Holds the caller's reference and does not copy it.
     */
    public void setMsaAdminVo(List<MsaAdminVoBean> msaAdminVo) {
        this.msaAdminVo = msaAdminVo;
    }

    /**
     * Separate from the same-named nested types elsewhere in this package, and it has two fewer
     * fields, so rows cannot be shared between them directly.
     */
    public static class MsaAdminVoBean {

        private String adminId;
        private String adminName;
        private String assignedPrivilege;
        private String usedPrivilege;
        private String percentage;
        /**
         * Stored as text, so "75" and "75.0" are different values here and are not treated as
         * equal.
         */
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
        /**
         * Just the last string set; it is not checked against the other count fields.
         */
        private String total;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getPercentage() {
            return percentage;
        }

        public void setPercentage(String percentage) {
            this.percentage = percentage;
        }

        public String getAdminId() {
            return adminId;
        }

        public void setAdminId(String adminId) {
            this.adminId = adminId;
        }

        public String getUsedPrivilege() {
            return usedPrivilege;
        }

        public void setUsedPrivilege(String usedPrivilege) {
            this.usedPrivilege = usedPrivilege;
        }

        public String getCorrectPercentage() {
            return correctPercentage;
        }

        public void setCorrectPercentage(String correctPercentage) {
            this.correctPercentage = correctPercentage;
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

        public String getCertMember() {
            return certMember;
        }

        public void setCertMember(String certMember) {
            this.certMember = certMember;
        }

        public String getFinishTeaching() {
            return finishTeaching;
        }

        /**
         * Takes any string, null included, without parsing it.
         */
        public void setFinishTeaching(String finishTeaching) {
            this.finishTeaching = finishTeaching;
        }
    }
}
