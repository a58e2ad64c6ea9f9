/*
 * Holds a result code and a list of per-admin rows, where each MsaAdminVoBean row has the same
 * sixteen String properties as the finish-teaching list bean, declared in a different order.
 * Declaration order does not matter here, because each property is reached only through its own
 * getter and setter. Nothing is computed or checked: each setter stores its argument and each
 * getter returns the stored value, so unset fields stay null.
 */
package com.yh.learningclan.foodmanagement.bean;

import java.util.List;

public class ListMsaMemberHalfLearningBean {

    /**
     * Stored as given; this class assigns no meaning to any code value and does not require it to
     * be set before the rows.
     */
    private String resultCd;

    /**
     * The list passed to setMsaAdminVo is kept by reference, not copied, so adding or removing
     * rows through the caller's list or through getMsaAdminVo changes what this bean holds.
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
     * Because the class is static, a row needs no enclosing ListMsaMemberHalfLearningBean; it is
     * still a distinct type from ListMsaMemberFinishTeachingBean.MsaAdminVoBean, so rows cannot be
     * moved between the two lists without copying their fields.
     */
    public static class MsaAdminVoBean {

        private String adminId;
        private String adminName;
        /**
         * Counts are plain text; for example, "7" parses to 7 with Integer.parseInt, but null or
         * "" throws NumberFormatException, so parsing callers must handle a missing value.
         */
        private String total;
        /**
         * No format is imposed: "0.5", "50" and "50%" are all accepted, and nothing ties this
         * value to correctPercentage or to the count fields.
         */
        private String percentage;
        private String usedPrivilege;
        private String correctPercentage;
        private String assignedPrivilege;
        private String certMember;
        private String paidMember;
        private String startLearning;
        private String coverage;
        private String catering;
        private String circulation;
        private String production;
        private String halfLearning;
        private String finishTeaching;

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

        public String getAssignedPrivilege() {
            return assignedPrivilege;
        }

        public void setAssignedPrivilege(String assignedPrivilege) {
            this.assignedPrivilege = assignedPrivilege;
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
    }
}
