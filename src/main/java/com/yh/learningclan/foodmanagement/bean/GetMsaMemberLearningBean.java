/*
 * Holds a result code and a list of per-admin entries whose nested class carries fifteen text
 * fields with getters and setters and no logic. Unlike the two admin learning response classes,
 * its entries have no percentage, countMember or finishLearning field, so code moving between
 * these classes cannot read those three values from it.
 */
package com.yh.learningclan.foodmanagement.bean;

import java.util.List;

public class GetMsaMemberLearningBean {

    /**
     * Null until set; a null-safe check compares the constant first, as "00".equals(code).
     */
    private String resultCd;
    /**
     * The getter hands out the stored list itself and the setter keeps the list it is given, so
     * both sides share one list.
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
     * A distinct static nested class; its instances are not interchangeable with the same-named
     * entry types of the other response classes.
     */
    public static class MsaAdminVoBean {

        /**
         * Counts are strings, so totals must be parsed, for example Integer.parseInt on "12",
         * before arithmetic, and that throws on null or text that is not a number.
         */
        private String total;
        private String paidMember;
        private String certMember;
        private String startLearning;
        private String coverage;
        private String catering;
        private String circulation;
        private String production;
        private String finishTeaching;
        private String halfLearning;
        /**
         * The only percentage field in this entry type, again stored as text with no format
         * checked.
         */
        private String correctPercentage;
        private String adminId;
        private String adminName;
        private String assignedPrivilege;
        /**
         * Privilege values are text; comparing used with assigned needs both parsed and both
         * checked for null first.
         */
        private String usedPrivilege;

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
