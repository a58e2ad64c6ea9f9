/*
 * Read-only reply listing the members of a class: the outer object holds a result code and a list
 * of ClassMemberListBean, each with a picture id, a name and two ids.
 */
package com.fenvonia.moduleclass.bean;

import java.util.List;

/**
 * 功能：班级人员返回实体
 */
public class ListClassMemberManageBean {
    /** 结果码 */
    private String resultCd;
    /** 人员列表 */
    private List<ClassMemberListBean> classMemberList;

    public String getResultCd() {
        return resultCd;
    }

    /**
     * Returns the stored list itself, not a copy, so changes to it show in this bean; it is null
     * if no list was filled.
     */
    public List<ClassMemberListBean> getClassMemberList() {
        return classMemberList;
    }

    /** 班级人员 */
    public static class ClassMemberListBean {
        /** 头像地址 */
        private String memberImageId;
        private String memberName;
        private String clanId;
        private String memberId;

        public String getMemberImageId() {
            return memberImageId;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getClanId() {
            return clanId;
        }

        public String getMemberId() {
            return memberId;
        }
    }
}
