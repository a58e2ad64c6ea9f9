/*
 * Holds the listTeachingRef response: a result code, a message and a list of entries, one per
 * teaching reference. Every value, including page numbers and counts, is kept as the String
 * received, with plain getters and setters and no checks or conversion. MyReceiver reads only the
 * result code, using "12" to pick the class detail screen over the course list. The nested entry
 * type groups each reference's class, school, plan, grade and learning progress fields.
 */
package com.fenvonia.modulejpush.bean;

import java.util.List;

public class ListTeachingRefBean {

    /**
     * MyReceiver compares this with "12". A null code, like any value other than "12", leads to
     * the course list.
     */
    private String resultCd;
    private String resultMsg;
    /**
     * Stays null until set. Nothing shown fills in an empty list, so callers must check for null
     * before iterating.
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
     * Declared static so entries can be built without an outer response instance.
     */
    public static class TeachingRefLearningBoListBean {

        private String updateTime;
        private String teachingVersionId;
        private String nowGrade;
        private String schoolName;
        private String teachingRefId;
        private String classId;
        /**
         * Kept as raw text. Its allowed values are not checked here.
         */
        private String isNew;
        private String classNo;
        private String planName;
        private String teachingId;
        private String learningType;     //学习状态
        /**
         * Both this field and totalPage are strings, so comparing or computing progress needs
         * parsing, which fails on null or non-numeric text.
         */
        private String currentPageNo;    //当前课件页码
        private String totalPage;        //课件总页数
        /**
         * Also a string, so any arithmetic on time or counts needs parsing first.
         */
        private String learningTime;
        private String countLearning;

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
    }
}
