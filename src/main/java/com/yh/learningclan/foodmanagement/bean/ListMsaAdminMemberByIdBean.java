/*
 * Holds one page of an office's officers: a result code, a count and the members on this page.
 * Each member carries display data and the ids of its office, unit and member role, all strings.
 * Nothing has setters, so the values come only from parsing the answer by field name.
 */
package com.yh.learningclan.foodmanagement.bean;

import java.util.List;

/**
 * A page of an office's officers with the courses each has not finished; count is the total.
 */
public class ListMsaAdminMemberByIdBean {

    private String resultCd;
    /**
     * Per the class comment this is the total across all pages, not the size of this page; compare
     * it, once parsed, with the number of members loaded so far to tell whether more remain.
     */
    private String count;
    private List<MemberListBean> memberList;

    public String getResultCd() {
        return resultCd;
    }

    public String getCount() {
        return count;
    }

    public List<MemberListBean> getMemberList() {
        return memberList;
    }

    /**
     * One officer.
     */
    public static class MemberListBean {

        private String imageId;
        private String name;
        private String phone;
        /**
         * A number held as a string, so parse it before any comparison or arithmetic; compared as
         * strings, "10" sorts before "9".
         */
        private String countUnfinished;
        private String adminId;
        private String unitId;
        private String memberRoleId;
        private String unitName;

        public String getImageId() {
            return imageId;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getCountUnfinished() {
            return countUnfinished;
        }

        public String getAdminId() {
            return adminId;
        }

        public String getUnitId() {
            return unitId;
        }

        public String getMemberRoleId() {
            return memberRoleId;
        }

        public String getUnitName() {
            return unitName;
        }
    }
}
