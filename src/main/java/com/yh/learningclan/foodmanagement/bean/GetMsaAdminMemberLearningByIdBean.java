/*
 * Holds a result code and a list of per-admin entries for a response of the same shape as
 * GetMsaAdminMemberLearningBean, with the same eighteen text fields per entry listed in a
 * different order. Nothing is computed here; each getter returns what its setter last stored, or
 * null if it was never set.
 */
package com.yh.learningclan.foodmanagement.bean;

import java.util.List;

public class GetMsaAdminMemberLearningByIdBean {

    /**
     * Null until set, so callers testing it should put the constant first, as in
     * "00".equals(code).
     */
    private String resultCd;
    /**
     * Stored and returned as the same reference, so adding to the list returned by the getter
     * changes this object's data too.
     */
    private List<MsaAdminVoBean> msaAdminVo;

    public String getResultCd() {
        return resultCd;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public List<MsaAdminVoBean> getMsaAdminVo() {
        return msaAdminVo;
    }

    public void setMsaAdminVo(List<MsaAdminVoBean> msaAdminVo) {
        this.msaAdminVo = msaAdminVo;
    }

    /**
     * A distinct nested class from the same-named ones in the other two response classes, though
     * its field set matches GetMsaAdminMemberLearningBean's exactly.
     */
    public static class MsaAdminVoBean {

        /**
         * Every count is kept as a String, so "3" plus "4" must be parsed with Integer.parseInt
         * before adding, giving 7 rather than "34".
         */
        private String total;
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
        private String countMember;
        /**
         * Both percentage fields are text with no format enforced here; a caller that parses them
         * must handle null and text that is not a number.
         */
        private String percentage;
        private String correctPercentage;
        private String adminId;
        private String adminName;
        /**
         * Privilege values are text too, so any comparison such as used against assigned needs
         * both parsed, and either may be null.
         */
        private String assignedPrivilege;
        private String usedPrivilege;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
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

        public void setPercentage(String percentage) {
            this.percentage = percentage;
        }

        public String getCorrectPercentage() {
            return correctPercentage;
        }

        public void setCorrectPercentage(String correctPercentage) {
            this.correctPercentage = correctPercentage;
        }

        public String getAdminId() {
            return adminId;
        }

        public void setAdminId(String adminId) {
            this.adminId = adminId;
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

        public String getUsedPrivilege() {
            return usedPrivilege;
        }

        public void setUsedPrivilege(String usedPrivilege) {
            this.usedPrivilege = usedPrivilege;
        }
    }
}
