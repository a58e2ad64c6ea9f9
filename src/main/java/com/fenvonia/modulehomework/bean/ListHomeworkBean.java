/*
 * Models a homework list response: a result code, a count and a list of HomeworkVoListBean
 * entries, each describing one homework sent to a class. Every value is stored exactly as set,
 * either as a String or as a list, with no parsing or checks.
 */
package com.fenvonia.modulehomework.bean;

import java.util.List;

public class ListHomeworkBean {

    /**
     * Held as text and set separately from homeworkVoList, so nothing here keeps it equal to the
     * list's size.
     */
    private String count;
    private String resultCd;
    /**
     * Stays null until set; callers must check it before iterating.
     */
    private List<HomeworkVoListBean> homeworkVoList;

    public String getResultCd() {
        return resultCd;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    /**
     * Returns the stored list itself, so any change made through it changes this bean.
     */
    public List<HomeworkVoListBean> getHomeworkVoList() {
        return homeworkVoList;
    }

    public void setHomeworkVoList(List<HomeworkVoListBean> homeworkVoList) {
        this.homeworkVoList = homeworkVoList;
    }

    /**
     * One homework entry. All fields are Strings: ids are compared as text and times need parsing
     * by the caller.
     */
    public static class HomeworkVoListBean {

        private String squareImageId;
        private String classId;
        /**
         * No date format is fixed here; the same goes for sendTime.
         */
        private String finishTime;
        private String homeworkClassId;
        private String homeworkId;
        private String homeworkName;
        private String homeworkResultId;
        /**
         * homeworkType and status are text codes whose values are interpreted only by callers.
         */
        private String homeworkType;
        private String sendTime;
        private String status;
        private String subjectName;
        private String className;

        public String getSquareImageId() {
            return squareImageId;
        }

        public void setSquareImageId(String squareImageId) {
            this.squareImageId = squareImageId;
        }

        public String getClassId() {
            return classId;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public String getHomeworkId() {
            return homeworkId;
        }

        public void setHomeworkId(String homeworkId) {
            this.homeworkId = homeworkId;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public String getFinishTime() {
            return finishTime;
        }

        public void setFinishTime(String finishTime) {
            this.finishTime = finishTime;
        }

        public String getHomeworkName() {
            return homeworkName;
        }

        public void setHomeworkName(String homeworkName) {
            this.homeworkName = homeworkName;
        }

        public String getSendTime() {
            return sendTime;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }

        public String getHomeworkClassId() {
            return homeworkClassId;
        }

        public void setHomeworkClassId(String homeworkClassId) {
            this.homeworkClassId = homeworkClassId;
        }

        public String getHomeworkResultId() {
            return homeworkResultId;
        }

        public void setHomeworkResultId(String homeworkResultId) {
            this.homeworkResultId = homeworkResultId;
        }

        public String getHomeworkType() {
            return homeworkType;
        }

        public void setHomeworkType(String homeworkType) {
            this.homeworkType = homeworkType;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }
    }
}
