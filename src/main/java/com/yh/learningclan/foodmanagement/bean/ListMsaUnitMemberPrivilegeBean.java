/*
 * Holds a result code and a list of per-admin rows narrower than those in the other list beans:
 * each MsaAdminVoBean row has only eight String properties, an id, a name and six privilege or
 * member counts, and none of the total, percentage or category fields. The setters store values as
 * given and the getters return them, so no field is derived from another and all of them start as
 * null.
 */
package com.yh.learningclan.foodmanagement.bean;

import java.util.List;

public class ListMsaUnitMemberPrivilegeBean {

    private String resultCd;
    /**
     * The caller's list is kept by reference, so changes made through it after setMsaAdminVo are
     * visible through getMsaAdminVo.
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
     * Static nested class, so a row can be created on its own and added to the list afterwards.
     */
    public static class MsaAdminVoBean {

        private String adminId;
        private String adminName;
        /**
         * usedPrivilege and assignedPrivilege are not compared, so a used count of "12" against an
         * assigned count of "10" is stored unchanged.
         */
        private String usedPrivilege;
        private String assignedPrivilege;
        private String certMember;
        private String paidMember;
        private String startLearning;
        private String coverage;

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

        public String getCertMember() {
            return certMember;
        }

        public void setCertMember(String certMember) {
            this.certMember = certMember;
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

        public String getPaidMember() {
            return paidMember;
        }

        public void setPaidMember(String paidMember) {
            this.paidMember = paidMember;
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
