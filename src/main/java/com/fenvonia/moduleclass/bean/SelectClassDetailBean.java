/*
 * Holds a class-detail response. It has top-level text fields for result code, message and status,
 * several count-like values, and three nested holders: ClassPrivilegeBaseBean for privilege data,
 * ClassPooldataBean for the class record, and ProductBean for product data. Each nested holder is
 * reached through its getter and starts null until its setter runs. Every value is a String, and
 * every accessor reads or overwrites one field with no checks or conversion. ClassPooldataBean has
 * the same fields as ClassBean.DataBean except authorityTime. Since the two share no supertype,
 * edits to one must be mirrored by hand.
 */
package com.fenvonia.moduleclass.bean;

//查询班级详情

public class SelectClassDetailBean {

    /**
     * countdata is plain text. No method here splits or parses it.
     */
    private String countdata;
    /**
     * This nested holder is null until setClassPrivilegeBase is called, so callers must check it
     * before reading its fields.
     */
    private ClassPrivilegeBaseBean classPrivilegeBase;
    /**
     * notDownloadCount and notVoteCount are text, not numbers. Integer.parseInt("3") gives 3, but
     * parseInt(null) or parseInt("") throws NumberFormatException, so a missing count must be
     * handled before parsing.
     */
    private String notDownloadCount;
    private ClassPooldataBean classPooldata;
    /**
     * resultCd and resultStatus are separate fields. Neither is derived from the other, so setting
     * one leaves the other unchanged.
     */
    private String resultCd;
    private String resultStatus;
    /**
     * This holder is null until setProduct runs.
     */
    private ProductBean product;
    private String notVoteCount;
    private String resultMsg;

    /**
     * Returns the stored ProductBean itself, not a copy. Setting fields on the returned object
     * changes this response.
     */
    public ProductBean getProduct() {
        return product;
    }

    public void setProduct(ProductBean product) {
        this.product = product;
    }

    public String getCountdata() {
        return countdata;
    }

    public void setCountdata(String countdata) {
        this.countdata = countdata;
    }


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

    public String getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
    }

    public String getNotDownloadCount() {
        return notDownloadCount;
    }

    public void setNotDownloadCount(String notDownloadCount) {
        this.notDownloadCount = notDownloadCount;
    }

    /**
     * Returns the held class record by reference. Edits made through it are visible to every other
     * holder of this response.
     */
    public ClassPooldataBean getClassPooldata() {
        return classPooldata;
    }

    public void setClassPooldata(ClassPooldataBean classPooldata) {
        this.classPooldata = classPooldata;
    }

    public String getNotVoteCount() {
        return notVoteCount;
    }

    public void setNotVoteCount(String notVoteCount) {
        this.notVoteCount = notVoteCount;
    }

    public ClassPrivilegeBaseBean getClassPrivilegeBase() {
        return classPrivilegeBase;
    }

    public void setClassPrivilegeBase(ClassPrivilegeBaseBean classPrivilegeBase) {
        this.classPrivilegeBase = classPrivilegeBase;
    }

    /**
     * A static nested holder with four text fields. Its classId is stored separately from the
     * classId in ClassPooldataBean and ProductBean, and no code here checks that they match.
     */
    public static class ClassPrivilegeBaseBean {

        private String classPrivilegeId;
        private String classId;
        private String memberRoleId;
        /**
         * This premiumTime is separate from ClassPooldataBean.premiumTime. The two can differ, and
         * nothing here copies one into the other.
         */
        private String premiumTime;

        public String getClassPrivilegeId() {
            return classPrivilegeId;
        }

        public void setClassPrivilegeId(String classPrivilegeId) {
            this.classPrivilegeId = classPrivilegeId;
        }

        public String getClassId() {
            return classId;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public String getMemberRoleId() {
            return memberRoleId;
        }

        public void setMemberRoleId(String memberRoleId) {
            this.memberRoleId = memberRoleId;
        }

        public String getPremiumTime() {
            return premiumTime;
        }

        public void setPremiumTime(String premiumTime) {
            this.premiumTime = premiumTime;
        }
    }

    /**
     * A static nested class record with the same field set as ClassBean.DataBean, minus
     * authorityTime. Converting between the two means copying each field by hand. Any field added
     * to one type must be added to the other, or it will be lost in the copy.
     */
    public static class ClassPooldataBean {
        private   String classId;
        private String className;
        private String recommendFlag;
        private String classAllName;
        /**
         * createTime and createTimeStr are independent. Updating one leaves the other with its old
         * value.
         */
        private String createTimeStr;
        private String nickname;
        private String nowGrade;
        private String nowAge;

        private String shieldClass;
        private String groupCount;
        private String historyClass;
        private String classNo;

        private String adminId;
        private String adminRoleId;
        private String alertTime;
        private String applyFlag;
        private String applyStatus;
        private String areaName;
        private String birthday;
        private String classArea;
        private String classCode;
        private String classDesc;

        /**
         * classPersonList is a single String, not a collection. Any structure inside it has to be
         * parsed by the caller.
         */
        private String classPersonList;
        private String classSubType;
        private String classType;
        private String createTime;
        private String createUserid;
        /**
         * endTime, startTime and the other time fields are text. Ordering them with compareTo is
         * chronological only if every value has the same fixed-width layout.
         */
        private String endTime;
        private String homepageDisplay;
        private String imageId;
        private String isOpen;
        /**
         * isOpen and isValid are strings, not booleans. A check on them must compare the stored
         * text exactly, including case.
         */
        private String isValid;
        private String memberName;
        private String premiumTime;
        private String provinceName;
        private String qrcode;
        private String rowRank;
        private String schoolId;
        private String schoolName;
        private String schoolTypeName;
        private String schoolingLength;
        private String startGrade;
        private String startTime;
        private String startYear;
        private String studentCount;
        private String teacherName;
        private String updateTime;
        private String updateUserid;

        /**
         * Each accessor below is a bare read or overwrite of one field. Null passes through
         * unchanged, and the getters do not follow the field declaration order.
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
         * Returns the raw text exactly as it was set, with no splitting into entries.
         */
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

    /**
     * A static nested holder for product data. Its classId and imageId are stored separately from
     * the fields with the same names in ClassPooldataBean.
     */
    public static class ProductBean {

        private String classId;
        private String productId;
        private String description;
        private String name;
        private String type;
        /**
         * price is text. new BigDecimal("19.90") keeps it exactly as 19.90 with two decimal
         * places, while a double may not. Both BigDecimal and Double.parseDouble throw
         * NumberFormatException on text that is not a number.
         */
        private String price;
        private String teachingGatherId;
        private String imageId;
        /**
         * isValid here belongs to the product and is not linked to ClassPooldataBean.isValid.
         */
        private String isValid;
        private String updateTime;
        private String updateUserid;

        public String getClassId() {
            return classId;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public String getUpdateUserid() {
            return updateUserid;
        }

        public void setUpdateUserid(String updateUserid) {
            this.updateUserid = updateUserid;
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

        public String getIsValid() {
            return isValid;
        }

        public void setIsValid(String isValid) {
            this.isValid = isValid;
        }

        public String getTeachingGatherId() {
            return teachingGatherId;
        }

        public void setTeachingGatherId(String teachingGatherId) {
            this.teachingGatherId = teachingGatherId;
        }

        /**
         * Returns the price text unchanged. Any rounding or currency formatting is left to the
         * caller.
         */
        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * type is free text. Nothing in this class restricts it to a fixed set of values.
         */
        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
