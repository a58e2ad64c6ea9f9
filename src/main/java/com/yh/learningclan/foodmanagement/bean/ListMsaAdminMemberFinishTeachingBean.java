/*
 * Carries a resultCd and a list of MsaAdminVoBean rows whose eighteen String fields match those of
 * the CorrectPercentage and HalfLearning beans in this package. Every accessor only reads or
 * writes a single field, so the bean adds no logic: numeric-looking fields such as finishTeaching,
 * finishLearning and countMember are held as text, and unset fields return null. Rows are filled
 * first, attached with setMsaAdminVo, and later read back as the same list object.
 */
package com.yh.learningclan.foodmanagement.bean;

import java.util.List;

public class ListMsaAdminMemberFinishTeachingBean {

    /**
     * No check is made on what is stored; null until set.
     */
    private String resultCd;
    /**
     * Null by default rather than empty, so callers iterating the rows need a null guard.
     */
    private List<MsaAdminVoBean> msaAdminVo;

    public String getResultCd() {
        return resultCd;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    /**
     * The returned list is the stored one, not a copy, so changing it changes this bean.
     */
    public List<MsaAdminVoBean> getMsaAdminVo() {
        return msaAdminVo;
    }

    /**
     * Only the reference is kept, so the caller and this bean share one list from then on.
     */
    public void setMsaAdminVo(List<MsaAdminVoBean> msaAdminVo) {
        this.msaAdminVo = msaAdminVo;
    }

    /**
     * A separate type from the same-named nested classes in the other beans, even though its
     * fields match theirs exactly; converting between them means copying each field.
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
        private String halfLearning;
        /**
         * finishTeaching and finishLearning are strings, so comparing counts needs parsing; as
         * text, "100" compares less than "20".
         */
        private String finishTeaching;
        private String finishLearning;
        /**
         * Not computed from the other fields; it holds whatever string was last set.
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
         * Stores any string as given, including null or empty.
         */
        public void setCountMember(String countMember) {
            this.countMember = countMember;
        }
    }
}
