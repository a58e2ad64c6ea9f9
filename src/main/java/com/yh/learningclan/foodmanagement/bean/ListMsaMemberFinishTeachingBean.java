/*
 * Holds a result code plus a list of per-admin rows, each row a MsaAdminVoBean carrying sixteen
 * String figures such as totals, percentages, privilege counts and learning-stage counts. Both
 * levels are plain holders: setters store what they receive and getters return it unchanged, with
 * no parsing, validation or defaults, so every field is null until it is set. The nested class is
 * static, so callers can fill rows on their own and then attach them through setMsaAdminVo.
 */
package com.yh.learningclan.foodmanagement.bean;

import java.util.List;

public class ListMsaMemberFinishTeachingBean {

    /**
     * Kept verbatim and never interpreted in this class, so any meaning given to particular codes
     * lives with whoever sets or reads it.
     */
    private String resultCd;
    /**
     * setMsaAdminVo keeps the caller's list reference rather than a copy, so later changes to that
     * list, or to rows reached through getMsaAdminVo, are seen by everyone holding this bean.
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
     * A row can be built with new ListMsaMemberFinishTeachingBean.MsaAdminVoBean() without an
     * outer instance; it is a separate type from the same-named nested classes in the other list
     * beans, even where the fields match.
     */
    public static class MsaAdminVoBean {

        private String adminId;
        private String adminName;
        /**
         * Figures are stored as text, so a caller needing numbers must parse them; for example,
         * Integer.parseInt(getTotal()) gives 42 for "42" but throws NumberFormatException for
         * null, an empty string or "42.0".
         */
        private String total;
        /**
         * correctPercentage and percentage are independent fields with no rule linking them, and
         * no range is enforced, so "150" or "-1" is stored as readily as "50".
         */
        private String correctPercentage;
        private String usedPrivilege;
        private String percentage;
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
    }
}
