/*
 * Holds a resultCd with a list of MsaAdminVoBean rows, each row keeping eighteen String fields,
 * countMember included, behind plain getters and setters. No field is derived from another:
 * percentage, correctPercentage, countMember and total stay exactly the text handed to their
 * setters, and any field left unset reads back null. A caller builds the rows, attaches them with
 * setMsaAdminVo, and later gets back the same list object through getMsaAdminVo.
 */
package com.yh.learningclan.foodmanagement.bean;

import java.util.List;

public class ListMsaAdminMemberCorrectPercentageBean {

    /**
     * Plain String with no validation; null until setResultCd is called.
     */
    private String resultCd;
    /**
     * Null until a list is supplied, so a caller has to tell an unset list apart from an empty
     * one.
     */
    private List<MsaAdminVoBean> msaAdminVo;

    public String getResultCd() {
        return resultCd;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    /**
     * Hands back the internal list reference, so edits made through it change this bean's rows
     * directly.
     */
    public List<MsaAdminVoBean> getMsaAdminVo() {
        return msaAdminVo;
    }

    /**
     * Stores the argument as given; passing null clears the rows, and the list is not copied.
     */
    public void setMsaAdminVo(List<MsaAdminVoBean> msaAdminVo) {
        this.msaAdminVo = msaAdminVo;
    }

    /**
     * Has the same eighteen fields as the nested rows in the FinishTeaching, HalfLearning and
     * Privilege beans here, but it is a distinct Java type, so one bean's list cannot be assigned
     * to another's.
     */
    public static class MsaAdminVoBean {

        private String adminId;
        private String adminName;
        private String assignedPrivilege;
        private String usedPrivilege;
        private String percentage;
        /**
         * Text rather than a number, so a value like "85.5" has to be parsed before any arithmetic
         * or ranking.
         */
        private String correctPercentage;
        private String certMember;
        private String paidMember;
        /**
         * countMember sits alongside certMember, paidMember and total, but nothing here keeps them
         * consistent with one another.
         */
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
         * Accepts any string, including empty or non-numeric text, with no check.
         */
        public void setCountMember(String countMember) {
            this.countMember = countMember;
        }
    }
}
