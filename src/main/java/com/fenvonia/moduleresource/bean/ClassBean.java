/*
 * Holds a result code, a result message and a list of DataBean records, each record a flat set of
 * text properties about one class. Every value, including counts, years, flags and times, is kept
 * as a String, so callers parse numbers or dates themselves and nothing here converts or checks
 * them. Every field has a getter and setter named in the JavaBean pattern, so tools that bind
 * properties by name can read and write all of them. Every field stays null until its setter runs.
 */
package com.fenvonia.moduleresource.bean;

import java.util.List;

/**
 * The three fields are set independently, so a caller can hold a result code with a null data
 * list, or records with no result code.
 */
public class ClassBean {

    /**
     * Stored as the text given; nothing here compares it with any success value, so deciding what
     * a code means is left to the caller.
     */
    private String resultCd;
    private String resultMsg;
    /**
     * Null until setData runs, so callers iterating records should check for null first; here a
     * null list and an empty list are different states.
     */
    private List<DataBean> data;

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

    /**
     * Returns the stored list itself rather than a copy, so adding or removing entries through the
     * result changes this bean's data.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so a DataBean can be created and filled without any ClassBean instance and
     * then added to a data list.
     */
    public static class DataBean {

        /**
         * classId, classNo and classCode are three separate fields; setting one never fills or
         * checks the others.
         */
        private String classId;
        private String className;
        private String classNo;
        /**
         * createTime and createTimeStr are stored separately with no conversion between them, so
         * updating one leaves the other as it was.
         */
        private String createTime;
        private String createUserid;
        private String updateTime;
        private String updateUserid;
        private String classCode;
        /**
         * Flags such as isOpen and isValid are Strings, not booleans, so a test must compare text,
         * and an unset flag is null rather than false.
         */
        private String isOpen;
        private String isValid;
        private String qrcode;
        private String schoolId;
        private String nickname;
        private String imageId;
        private String areaName;
        private String classDesc;
        private String classType;
        /**
         * startGrade and nowGrade are independent; nothing here advances nowGrade from startGrade,
         * startYear or schoolingLength, so each holds whatever was last set.
         */
        private String startGrade;
        private String nowGrade;
        private String schoolingLength;
        /**
         * The time fields (premiumTime, endTime, startTime, alertTime) are plain text with no
         * ordering check, so an endTime earlier than startTime is stored as given.
         */
        private String premiumTime;
        private String endTime;
        /**
         * adminId and adminRoleId are kept apart, and nothing here ties one to the other.
         */
        private String adminId;
        private String adminRoleId;
        /**
         * Being a String, the count needs parsing before arithmetic: Integer.parseInt("30") gives
         * 30, while a null or non-numeric value makes parseInt throw NumberFormatException.
         */
        private String studentCount; //班级人数
        private String classSubType;
        /**
         * Text, so sorting on it as is gives lexical order: "10" sorts before "9" unless the
         * values are parsed to numbers first.
         */
        private String rowRank;
        private String applyFlag;
        private String applyStatus;
        private String schoolName;
        private String groupCount;
        /**
         * Kept alongside birthday but never computed from it here, so the two can disagree if only
         * one is set.
         */
        private String nowAge;
        private String startTime;
        private String shieldClass;
        private String historyClass;
        private String schoolTypeName;
        /**
         * A single String rather than a collection, so whatever it holds reaches callers as one
         * piece of text to split or parse.
         */
        private String classPersonList;
        private String startYear;//班级起始年份
        private String homepageDisplay;//家长端展示
        private String alertTime;
        private String classArea;
        private String classAllName;//班级全称
        private String createTimeStr;//班级创建时间
        private String teacherName;//班主任姓名

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        /**
         * Declared after its accessors, which Java allows anywhere in the class body, so
         * provinceName, memberName, birthday and recommendFlag behave like the fields above and
         * also start null.
         */
        private String provinceName;

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        private String memberName;

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        private String birthday;

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        private String recommendFlag;//推荐

        public String getStudentCount() {
            return studentCount;
        }

        public void setStudentCount(String studentCount) {
            this.studentCount = studentCount;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public String getRecommendFlag() {
            return recommendFlag;
        }

        public void setRecommendFlag(String recommendFlag) {
            this.recommendFlag = recommendFlag;
        }

        public String getClassAllName() {
            return classAllName;
        }

        public void setClassAllName(String classAllName) {
            this.classAllName = classAllName;
        }

        public String getCreateTimeStr() {
            return createTimeStr;
        }

        public void setCreateTimeStr(String createTimeStr) {
            this.createTimeStr = createTimeStr;
        }

        public String getShieldClass() {
            return shieldClass;
        }

        public void setShieldClass(String shieldClass) {
            this.shieldClass = shieldClass;
        }


        public String getGroupCount() {
            return groupCount;
        }

        public void setGroupCount(String groupCount) {
            this.groupCount = groupCount;
        }

        public String getHistoryClass() {
            return historyClass;
        }

        public void setHistoryClass(String historyClass) {
            this.historyClass = historyClass;
        }

        public String getSchoolTypeName() {
            return schoolTypeName;
        }

        public void setSchoolTypeName(String schoolTypeName) {
            this.schoolTypeName = schoolTypeName;
        }

        public String getQrcode() {
            return qrcode;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        public String getClassPersonList() {
            return classPersonList;
        }

        public void setClassPersonList(String classPersonList) {
            this.classPersonList = classPersonList;
        }

        public String getNowAge() {
            return nowAge;
        }

        public void setNowAge(String nowAge) {
            this.nowAge = nowAge;
        }

        public String getApplyFlag() {
            return applyFlag;
        }

        public void setApplyFlag(String applyFlag) {
            this.applyFlag = applyFlag;
        }

        public String getRowRank() {
            return rowRank;
        }

        public void setRowRank(String rowRank) {
            this.rowRank = rowRank;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getApplyStatus() {
            return applyStatus;
        }

        public void setApplyStatus(String applyStatus) {
            this.applyStatus = applyStatus;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getClassId() {
            return classId;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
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

        public String getCreateUserid() {
            return createUserid;
        }

        public void setCreateUserid(String createUserid) {
            this.createUserid = createUserid;
        }

        public String getUpdateUserid() {
            return updateUserid;
        }

        public void setUpdateUserid(String updateUserid) {
            this.updateUserid = updateUserid;
        }

        public String getClassCode() {
            return classCode;
        }

        public void setClassCode(String classCode) {
            this.classCode = classCode;
        }

        public String getIsOpen() {
            return isOpen;
        }

        public void setIsOpen(String isOpen) {
            this.isOpen = isOpen;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getImageId() {
            return imageId;
        }

        public void setImageId(String imageId) {
            this.imageId = imageId;
        }

        public String getAdminId() {
            return adminId;
        }

        public void setAdminId(String adminId) {
            this.adminId = adminId;
        }

        public String getIsValid() {
            return isValid;
        }

        public void setIsValid(String isValid) {
            this.isValid = isValid;
        }

        public String getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(String schoolId) {
            this.schoolId = schoolId;
        }

        public String getClassType() {
            return classType;
        }

        public void setClassType(String classType) {
            this.classType = classType;
        }

        public String getSchoolingLength() {
            return schoolingLength;
        }

        public void setSchoolingLength(String schoolingLength) {
            this.schoolingLength = schoolingLength;
        }

        public String getStartGrade() {
            return startGrade;
        }

        public void setStartGrade(String startGrade) {
            this.startGrade = startGrade;
        }

        public String getClassSubType() {
            return classSubType;
        }

        public void setClassSubType(String classSubType) {
            this.classSubType = classSubType;
        }

        public String getAdminRoleId() {
            return adminRoleId;
        }

        public void setAdminRoleId(String adminRoleId) {
            this.adminRoleId = adminRoleId;
        }

        public String getStartYear() {
            return startYear;
        }

        public void setStartYear(String startYear) {
            this.startYear = startYear;
        }

        public String getClassDesc() {
            return classDesc;
        }

        public void setClassDesc(String classDesc) {
            this.classDesc = classDesc;
        }

        public String getClassArea() {
            return classArea;
        }

        public void setClassArea(String classArea) {
            this.classArea = classArea;
        }

        public String getHomepageDisplay() {
            return homepageDisplay;
        }

        public void setHomepageDisplay(String homepageDisplay) {
            this.homepageDisplay = homepageDisplay;
        }

        public String getAlertTime() {
            return alertTime;
        }

        public void setAlertTime(String alertTime) {
            this.alertTime = alertTime;
        }

        public String getPremiumTime() {
            return premiumTime;
        }

        public void setPremiumTime(String premiumTime) {
            this.premiumTime = premiumTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }
}
