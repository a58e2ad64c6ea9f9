/*
 * Holds a response listing teaching references: a result code, a message and a list of
 * TeachingRefLearningBoListBean items. Both classes are plain holders in which each private String
 * field has a getter returning it and a setter replacing it, with no checks, defaults or
 * conversions. So every value is null until set, and the order of setter calls does not matter.
 */
package com.fenvonia.modulecourse.bean;

import java.util.List;

public class ListTeachingRefBean {

    /**
     * resultCd and resultMsg are strings, so a result check must compare text.
     */
    private String resultCd;
    private String resultMsg;
    /**
     * The list reference is stored and returned as is, so edits through the getter's result or
     * through the caller's original list show up here.
     */
    private List<TeachingRefLearningBoListBean> teachingRefLearningBoList;

    public String getResultCd() {
        return resultCd;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public List<TeachingRefLearningBoListBean> getTeachingRefLearningBoList() {
        return teachingRefLearningBoList;
    }

    public void setTeachingRefLearningBoList(List<TeachingRefLearningBoListBean> teachingRefLearningBoList) {
        this.teachingRefLearningBoList = teachingRefLearningBoList;
    }

    /**
     * Static nested, so instances need no outer response and can be built and filled on their own.
     */
    public static class TeachingRefLearningBoListBean {
        private String teachingId;
        private String planName;
        /**
         * currentPageNo and totalPage are strings, so comparing pages means parsing both first.
         * For example, "3" and "10" compare wrongly as text, because "3" sorts after "10".
         */
        private String currentPageNo;
        private String isNew;
        /**
         * learningTime, like updateTime and sendTime below, is stored as raw text with no format
         * enforced.
         */
        private String learningTime;
        /**
         * countLearning is a count held as text; parse it before arithmetic and handle null.
         */
        private String countLearning;
        private String totalPage;
        /**
         * classId, teachingRefId, teachingVersionId and teachingId are plain strings here, so
         * equality must use equals, not ==.
         */
        private String classId;
        private String nowGrade;
        private String classNo;
        private String updateTime;
        private String schoolName;
        private String learningType;
        private String teachingRefId;
        private String teachingVersionId;
        private String sendTime;
        /**
         * isOpen, like isNew, is a string flag with no accepted values enforced.
         */
        private String isOpen;

        public String getTeachingId() {
            return teachingId;
        }

        public void setTeachingId(String teachingId) {
            this.teachingId = teachingId;
        }

        public String getPlanName() {
            return planName;
        }

        public void setPlanName(String planName) {
            this.planName = planName;
        }

        public String getCurrentPageNo() {
            return currentPageNo;
        }

        public void setCurrentPageNo(String currentPageNo) {
            this.currentPageNo = currentPageNo;
        }

        public String getIsNew() {
            return isNew;
        }

        public void setIsNew(String isNew) {
            this.isNew = isNew;
        }

        public String getLearningTime() {
            return learningTime;
        }

        public void setLearningTime(String learningTime) {
            this.learningTime = learningTime;
        }

        public String getCountLearning() {
            return countLearning;
        }

        public void setCountLearning(String countLearning) {
            this.countLearning = countLearning;
        }

        public String getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(String totalPage) {
            this.totalPage = totalPage;
        }

        public String getClassId() {
            return classId;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public String getNowGrade() {
            return nowGrade;
        }

        public void setNowGrade(String nowGrade) {
            this.nowGrade = nowGrade;
        }

        public String getClassNo() {
            return classNo;
        }

        public void setClassNo(String classNo) {
            this.classNo = classNo;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public String getLearningType() {
            return learningType;
        }

        public void setLearningType(String learningType) {
            this.learningType = learningType;
        }

        public String getTeachingRefId() {
            return teachingRefId;
        }

        public void setTeachingRefId(String teachingRefId) {
            this.teachingRefId = teachingRefId;
        }

        public String getTeachingVersionId() {
            return teachingVersionId;
        }

        public void setTeachingVersionId(String teachingVersionId) {
            this.teachingVersionId = teachingVersionId;
        }

        public String getSendTime() {
            return sendTime;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }

        public String getIsOpen() {
            return isOpen;
        }

        public void setIsOpen(String isOpen) {
            this.isOpen = isOpen;
        }
    }
}
