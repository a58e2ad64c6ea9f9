package com.yh.learningclan.foodmanagement.bean;

import java.util.List;

/**
 * A page of a unit's or office's employees with their learning; roleTypeList holds "9" for a
 * unit administrator.
 */
public class ListMemberBean {

    private String resultCd;
    private List<MemberListBean> memberList;

    public String getResultCd() {
        return resultCd;
    }

    public List<MemberListBean> getMemberList() {
        return memberList;
    }

    /**
     * One employee; personType is the grade ("0" A, "1" B, "2" C, "4" D), countUnfinished the
     * hours of the courses not finished yet.
     */
    public static class MemberListBean {

        private String imageId;
        private String name;
        private String phone;
        private String unitName;
        private String unitId;
        private String memberRoleId;
        private String personType;
        private List<String> roleTypeList;
        private String countUnfinished;

        public String getImageId() {
            return imageId;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getUnitName() {
            return unitName;
        }

        public String getUnitId() {
            return unitId;
        }

        public String getMemberRoleId() {
            return memberRoleId;
        }

        public String getPersonType() {
            return personType;
        }

        public List<String> getRoleTypeList() {
            return roleTypeList;
        }

        public String getCountUnfinished() {
            return countUnfinished;
        }
    }
}
