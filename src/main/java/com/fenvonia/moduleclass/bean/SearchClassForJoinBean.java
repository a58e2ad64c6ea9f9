/*
 * Read-only reply to a search for classes that can be joined; the top level holds a result code
 * and the list, and each ClassForJoinVoListBean describes one class, with its name, school, code,
 * id and join mode.
 */
package com.fenvonia.moduleclass.bean;

import java.util.List;

/**
 * 功能：搜索可加入班级返回实体
 */
public class SearchClassForJoinBean {
    /** 结果码 */
    private String resultCd;
    /** 班级列表 */
    private List<ClassForJoinVoListBean> classForJoinVoList;

    public String getResultCd() {
        return resultCd;
    }

    /**
     * Returns the stored list itself, or null when none was filled.
     */
    public List<ClassForJoinVoListBean> getClassForJoinVoList() {
        return classForJoinVoList;
    }

    /** 可加入的班级 */
    public static class ClassForJoinVoListBean {
        /** 班级图标地址 */
        private String imageId;
        private String className;
        private String schoolName;
        private String classCode;
        /** "0"需审批 "1"开放 "2"付费 */
        private String isOpen;
        private String classId;

        public String getImageId() {
            return imageId;
        }

        public String getClassName() {
            return className;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public String getClassCode() {
            return classCode;
        }

        /**
         * Kept as a string, so compare it against "0", "1" and "2" with equals, not as a number.
         */
        public String getIsOpen() {
            return isOpen;
        }

        public String getClassId() {
            return classId;
        }
    }
}
