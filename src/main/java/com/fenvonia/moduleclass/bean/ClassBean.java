/*
 * Holds a result code, a result message and a list of class records, where each record is a
 * DataBean of text fields. The outer bean and its nested records are plain mutable holders. Every
 * method only reads or writes one field, with no checks, conversion or defaults. Nothing stops a
 * caller from leaving any value null. DataBean carries the same set of fields as
 * SelectClassDetailBean.ClassPooldataBean, plus authorityTime. The two types have no common
 * supertype, so a field added to one is not added to the other.
 */
package com.fenvonia.moduleclass.bean;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so every field starts out null and is filled
 * one setter at a time.
 */
public class ClassBean {

    /**
     * The code is held as text and nothing in this class reads its meaning. Compare it with
     * equals, not ==, since two equal strings may be different objects.
     */
    private String resultCd;
    private String resultMsg;
    /**
     * This list is never initialised to an empty list. A bean whose setData was never called
     * returns null from getData, so loops over it must check for null first.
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
     * Returns the stored list itself. Adding or removing entries through the returned reference
     * changes this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list without copying it. Later changes the caller makes to that list show
     * up here, and passing null clears the data.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * The class is static, so a record can be built without an enclosing ClassBean. A record
     * placed in one ClassBean's list is not tied to that bean.
     */
    public static class DataBean {
        /**
         * Every field is a String, even those whose names suggest ages, counts, times or flags.
         * Any number or date has to be parsed by the caller.
         */
        private String nowAge;
        private String classId;
        private String memberName;
        private String className;
        private String classType;
        private String classCode;
        private String qrcode;
        private String schoolName;
        private String imageId;
        private String adminId;
        private String isValid;
        /**
         * createTime and createTimeStr are stored independently. Setting one never updates the
         * other, so code that changes one must set both if they are meant to agree.
         */
        private String createTime;
        private String classArea;
        private String homepageDisplay;
        private String classNo;
        private String nickname;
        private String nowGrade;
        private String schoolingLength;
        private String startGrade;
        private String createUserid;
        private String updateUserid;
        private String isOpen;
        private String updateTime;
        private String schoolId;
        private String classSubType;
        private String adminRoleId;
        private String startYear;
        private String classDesc;
        private String alertTime;
        private String premiumTime;
        private String startTime;
        private String endTime;
        private String authorityTime;
        private String birthday;

        /**
         * applyFlag and applyStatus are separate fields with no link between them in this class.
         */
        private String applyFlag;

        private String rowRank;
        private String areaName;
        private String applyStatus;
        private String createTimeStr;
        private String shieldClass;
        private String groupCount;
        private String historyClass;
        private String schoolTypeName;
        private String recommendFlag;
        private String classAllName;
        /**
         * studentCount and groupCount are text. Integer.parseInt turns "30" into 30, but throws
         * NumberFormatException for null, "" or "30 ", so callers must guard the conversion.
         */
        private String studentCount;
        private String teacherName;
        private String provinceName;

        /**
         * The accessors below follow no particular field order. Each getter returns its field as
         * stored and each setter overwrites it, null included.
         */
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

        /**
         * These accessors come before the classPersonList declaration further down. Java allows
         * this because a field's scope is its whole class body, not only the lines after it.
         */
        public String getClassPersonList() {
            return classPersonList;
        }

        public void setClassPersonList(String classPersonList) {
            this.classPersonList = classPersonList;
        }

        /**
         * Although it is declared after its accessors, this field starts as null like every other
         * field when the record is constructed.
         */
        private String classPersonList;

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

        /**
         * isOpen and isValid are text rather than booleans. Nothing here maps their contents to
         * true or false, so any test on them must compare the exact stored string.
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

        /**
         * startTime and endTime are text. Comparing them with compareTo orders by characters,
         * which matches time order only when all values share one fixed-width format.
         */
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

        /**
         * authorityTime exists in this record but not in SelectClassDetailBean.ClassPooldataBean.
         * Code that copies values between the two types has no target for it there.
         */
        public String getAuthorityTime() {
            return authorityTime;
        }

        public void setAuthorityTime(String authorityTime) {
            this.authorityTime = authorityTime;
        }
    }
}
