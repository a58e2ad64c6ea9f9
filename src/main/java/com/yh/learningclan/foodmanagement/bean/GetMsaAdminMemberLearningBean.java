/*
 * Holds a response made of a result code and a list of per-admin entries, each a flat set of text
 * fields with getters and setters and no logic of its own. Every value, counts and percentages
 * alike, is kept as a String, so a caller must parse any number before doing arithmetic.
 */
package com.yh.learningclan.foodmanagement.bean;

import java.util.List;

public class GetMsaAdminMemberLearningBean {

    /**
     * Left null until set; the adapter in this document compares codes with "00".equals(...),
     * which is the form that tolerates a null code.
     */
    private String resultCd;
    /**
     * The getter returns this same list object and the setter stores the one passed in, so changes
     * made through either are seen by every holder of the reference.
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
     * Static, so entries can be created without an outer instance; it is a separate class from the
     * nested types of the same name in the other response classes, so entries cannot be moved
     * between their lists.
     */
    public static class MsaAdminVoBean {

        /**
         * All fields start null and are filled only through their setters; none is checked or
         * converted here.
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
         * The percentage fields are plain text, so a value such as "12.5" needs Float.parseFloat
         * before use, and that call throws on null or on text that is not a number.
         */
        private String percentage;
        private String countMember;
        private String finishLearning;
        private String correctPercentage;
        private String adminId;
        private String adminName;
        /**
         * The privilege fields are also text; comparing assigned against used needs both parsed
         * first, and either may still be null.
         */
        private String assignedPrivilege;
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

        public String getUsedPrivilege() {
            return usedPrivilege;
        }

        public void setUsedPrivilege(String usedPrivilege) {
            this.usedPrivilege = usedPrivilege;
        }

        public String getPercentage() {
            return percentage;
        }

        public void setPercentage(String percentage) {
            this.percentage = percentage;
        }
    }
}
