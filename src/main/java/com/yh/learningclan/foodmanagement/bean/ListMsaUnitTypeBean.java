/*
 * Holds a result code and a list of per-admin rows, where each MsaAdminVoBean row has twelve
 * String properties: id, name, a total, privilege and member counts, and the catering, circulation
 * and production figures. Unlike the member list beans, the rows carry no percentage or
 * learning-stage fields. Every accessor simply stores or returns its field, so any arithmetic
 * across the figures must be done by the caller after parsing the strings.
 */
package com.yh.learningclan.foodmanagement.bean;

import java.util.List;

public class ListMsaUnitTypeBean {

    private String resultCd;
    /**
     * setMsaAdminVo keeps the caller's list reference without copying it, so the bean and the
     * caller share one mutable list.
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
     * Static, so a row does not depend on an outer ListMsaUnitTypeBean, and it is a different type
     * from the same-named rows in the other list beans.
     */
    public static class MsaAdminVoBean {

        private String adminId;
        private String adminName;
        /**
         * Nothing here ties total to catering, circulation and production; for example, a total of
         * "5" with parts "2", "2" and "2" is stored without complaint.
         */
        private String total;
        private String usedPrivilege;
        private String assignedPrivilege;
        private String certMember;
        private String paidMember;
        private String startLearning;
        private String coverage;
        private String catering;
        private String circulation;
        private String production;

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
    }
}
