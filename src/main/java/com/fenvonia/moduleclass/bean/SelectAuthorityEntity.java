/*
 * Read-only reply giving the current member's rights in a class, nested in DataBean as string
 * flags; only reflection fills the fields.
 */
package com.fenvonia.moduleclass.bean;

/**
 * 功能：班级权限返回实体
 */
public class SelectAuthorityEntity {
    /** 结果码 */
    private String resultCd;
    /** 权限 */
    private DataBean data;

    public String getResultCd() {
        return resultCd;
    }

    /**
     * Returns null when no rights object was filled, so check it before calling its getters.
     */
    public DataBean getData() {
        return data;
    }

    /** 权限，均为"0"/"1" */
    public static class DataBean {
        private String isAdministrator;
        /** 已提交退出申请 */
        private String isApplyLeave;
        /** "0"教师 "1"学生 */
        private String memberRole;
        private String isClassCommittee;

        public String getIsAdministrator() {
            return isAdministrator;
        }

        public String getIsApplyLeave() {
            return isApplyLeave;
        }

        public String getMemberRole() {
            return memberRole;
        }

        public String getIsClassCommittee() {
            return isClassCommittee;
        }
    }
}
