/*
 * Holds a parsed reply with a result code and a list of course entries, one per course linked to
 * one of the member's classes. Each entry carries course, class, subject and school names and ids,
 * a product id and the access fields, all as text, with getters only.
 */
package com.fenvonia.modulecourse.bean;

import java.util.List;

/**
 * The courses of the member's classes; isOpen "2" is paid, with access until authorityTime (ms).
 */
public class ListGatherRefBean {
    private String resultCd;
    private List<GatherRefListBean> gatherRefList;

    public String getResultCd() {
        return resultCd;
    }

    public List<GatherRefListBean> getGatherRefList() {
        return gatherRefList;
    }

    public static class GatherRefListBean {
        private String teachingGatherImgId;
        private String teachingGatherName;
        private String subjectName;
        private String updateTime;
        private String teachingGatherId;
        private String classId;
        private String className;
        /**
         * Kept as text, so a check for the paid case compares strings, as in
         * "2".equals(getIsOpen()).
         */
        private String isOpen;
        /**
         * Text, so it has to be parsed to a long before it can be compared with
         * System.currentTimeMillis(). Long.parseLong throws on null or non-digit text.
         */
        private String authorityTime;
        private String classCode;
        private String productId;
        private String schoolName;

        public String getTeachingGatherImgId() {
            return teachingGatherImgId;
        }

        public String getTeachingGatherName() {
            return teachingGatherName;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getTeachingGatherId() {
            return teachingGatherId;
        }

        public String getClassId() {
            return classId;
        }

        public String getClassName() {
            return className;
        }

        public String getIsOpen() {
            return isOpen;
        }

        public String getAuthorityTime() {
            return authorityTime;
        }

        public String getClassCode() {
            return classCode;
        }

        public String getProductId() {
            return productId;
        }

        public String getSchoolName() {
            return schoolName;
        }
    }
}
