/*
 * Stores a resultCd and a list of MsaAdminVoBean rows, each row holding eighteen String fields
 * through single-field getters and setters. The class computes nothing, so halfLearning,
 * startLearning, finishLearning and the other counts carry exactly the text supplied, and any
 * field never set returns null. Its row type has the same fields as the one in the FinishTeaching
 * bean, yet the two are distinct types, so a list built for one cannot be handed to the other.
 */
package com.yh.learningclan.foodmanagement.bean;

import java.util.List;

public class ListMsaAdminMemberHalfLearningBean {

    /**
     * Raw String, unchecked; null when never set.
     */
    private String resultCd;
    /**
     * Left null until setMsaAdminVo runs, so an unset result and an empty one differ for callers.
     */
    private List<MsaAdminVoBean> msaAdminVo;

    public String getResultCd() {
        return resultCd;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    /**
     * Gives out the internal reference, so caller changes to the list reach this bean.
     */
    public List<MsaAdminVoBean> getMsaAdminVo() {
        return msaAdminVo;
    }

    /**
     * Keeps the supplied reference without copying; a null argument leaves the bean with no list.
     */
    public void setMsaAdminVo(List<MsaAdminVoBean> msaAdminVo) {
        this.msaAdminVo = msaAdminVo;
    }

    /**
     * Static nested class, so rows can be built on their own and then collected into the outer
     * list.
     */
    public static class MsaAdminVoBean {

        private String adminId;
        private String adminName;
        private String assignedPrivilege;
        private String usedPrivilege;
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
        /**
         * Like every count here it is a String, so arithmetic such as halfLearning plus
         * finishLearning needs each value parsed first.
         */
        private String halfLearning;
        private String finishTeaching;
        private String finishLearning;
        /**
         * Holds whatever string was last set; it is not kept equal to any combination of the other
         * counts.
         */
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

        /**
         * No parsing or range check, so a value such as "-1" or "" is stored unchanged.
         */
        public void setCountMember(String countMember) {
            this.countMember = countMember;
        }
    }
}
