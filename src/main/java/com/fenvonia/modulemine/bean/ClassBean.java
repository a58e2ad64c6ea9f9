/*
 * Carries a result code, a result message, a class count and a list of per-class records, each
 * record being a flat set of text properties held in the nested DataBean. No member does any work
 * beyond storing and returning what was set: nothing parses, validates or cross-checks a value,
 * and every field starts as null until its setter runs. Accessors follow JavaBean get/set naming,
 * so a reflection-based mapper can fill an instance property by property in any order.
 */
package com.fenvonia.modulemine.bean;

import java.util.List;

/**
 * Plain mutable holder with no synchronization, so an instance shared between threads needs
 * outside coordination before one thread sets values and another reads them.
 */
public class ClassBean {
    /**
     * Kept as text; nothing here decides success or failure from it, so a caller testing it
     * compares with equals rather than == and must allow for null when it was never filled.
     */
    private String resultCd;
    private String resultMsg;
    /**
     * Held as text and never compared with the size of data: a bean with countClass "3" and two
     * entries in the list stays exactly that way, so the number of stored records comes from
     * data.size(), not from this field.
     */
    private String countClass;
    /**
     * Null until setData is called; an empty list and a missing list are different states, and a
     * reader iterating it has to handle both.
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

    public String getCountClass() {
        return countClass;
    }

    public void setCountClass(String countClass) {
        this.countClass = countClass;
    }

    /**
     * Returns the very list held in the field, not a copy, so a caller that adds or removes
     * entries changes this bean's contents.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the caller's list reference itself, so later changes made through either side show up
     * in both.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested type, so a record can be created without an enclosing ClassBean; each instance
     * holds one entry of data, and none of its properties depends on another.
     */
    public static class DataBean {
        private String provinceName;
        private String memberName;
        private String birthday;
        private String schoolName;
        /**
         * studentCount, like groupCount, is a count in text form; Integer.parseInt throws
         * NumberFormatException for null, for "" and for any non-digit text, so conversion must
         * handle those cases.
         */
        private String studentCount;
        private String teacherName;
        private String areaName;
        private String recommendFlag;
        private String className;
        private String classAllName;
        /**
         * createTime and createTimeStr are stored separately and neither is derived from the
         * other, so setting one leaves the other unchanged.
         */
        private String createTime;
        private String createTimeStr;
        private String shieldClass;
        private String groupCount;
        private String historyClass;
        private String schoolTypeName;
        private String qrcode;
        private String classPersonList;
        private String nowAge;
        private String applyFlag;
        /**
         * classId, classNo and classCode are three independent properties; the bean keeps no link
         * between them, and any one may be null while the others are set.
         */
        private String classId;
        private String nickname;
        private String nowGrade;
        private String classNo;
        private String createUserid;
        private String classCode;
        /**
         * isOpen, isValid and the other flag-like fields are plain strings, so their meaning is
         * decided by comparing text; no default value is assumed, and an unset flag reads as null.
         */
        private String isOpen;
        private String updateTime;
        private String isValid;
        private String schoolId;
        private String classType;
        private String schoolingLength;
        private String classSubType;
        private String startYear;
        private String classDesc;
        private String classArea;
        private String homepageDisplay;
        private String alertTime;
        private String premiumTime;
        /**
         * startTime and endTime are never checked against each other, so an end earlier than the
         * start is stored as given.
         */
        private String startTime;
        private String endTime;
        private String applyStatus;
        private String rowRank;
        private String startGrade;
        private String imageId;
        private String updateUserid;
        private String adminId;

        /**
         * applyStatus and applyFlag are separate strings; setting one has no effect on the other.
         */
        public String getApplyStatus() {
            return applyStatus;
        }

        public void setApplyStatus(String applyStatus) {
            this.applyStatus = applyStatus;
        }

        /**
         * rowRank is text, so sorting records by it with String.compareTo compares character by
         * character and puts "10" before "9" unless the values are parsed first.
         */
        public String getRowRank() {
            return rowRank;
        }

        public void setRowRank(String rowRank) {
            this.rowRank = rowRank;
        }

        /**
         * startGrade and nowGrade are independent; nothing here updates one from the other.
         */
        public String getStartGrade() {
            return startGrade;
        }

        public void setStartGrade(String startGrade) {
            this.startGrade = startGrade;
        }

        public String getImageId() {
            return imageId;
        }

        public void setImageId(String imageId) {
            this.imageId = imageId;
        }

        public String getUpdateUserid() {
            return updateUserid;
        }

        public void setUpdateUserid(String updateUserid) {
            this.updateUserid = updateUserid;
        }

        /**
         * Declared among the accessors rather than with the other fields, which changes nothing in
         * Java: it starts as null and is read and written through getAdminRoleId and
         * setAdminRoleId like every other property.
         */
        private String adminRoleId;

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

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

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getRecommendFlag() {
            return recommendFlag;
        }

        public void setRecommendFlag(String recommendFlag) {
            this.recommendFlag = recommendFlag;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public String getClassAllName() {
            return classAllName;
        }

        public void setClassAllName(String classAllName) {
            this.classAllName = classAllName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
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

        /**
         * Stored as one string; no encoding or decoding takes place here.
         */
        public String getQrcode() {
            return qrcode;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        /**
         * Typed String, not a collection, so any structure inside it stays as unparsed text for
         * the caller to handle.
         */
        public String getClassPersonList() {
            return classPersonList;
        }

        public void setClassPersonList(String classPersonList) {
            this.classPersonList = classPersonList;
        }

        /**
         * nowAge is stored as set, never calculated from birthday, so the two can disagree.
         */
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

        public String getClassCode() {
            return classCode;
        }

        public void setClassCode(String classCode) {
            this.classCode = classCode;
        }

        /**
         * Returns the text exactly as stored, with no trimming or case folding, so " 1" and "1"
         * compare as different values.
         */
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

        /**
         * startYear and schoolingLength are separate strings; no sum or range is derived from them
         * here.
         */
        public String getSchoolingLength() {
            return schoolingLength;
        }

        public void setSchoolingLength(String schoolingLength) {
            this.schoolingLength = schoolingLength;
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

        /**
         * alertTime and premiumTime have no format imposed, so comparing two records' times as
         * strings is only meaningful when both use the same layout.
         */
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

        /**
         * Setters accept any value, including null, so setEndTime(null) clears the property.
         */
        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }
}
