/*
 * Read-only reply to looking up one class by its code, with the class details nested in
 * ClassInfoBean; every field is private and has only a getter, so only reflection can fill them.
 */
package com.fenvonia.moduleclass.bean;

/**
 * 功能：根据班级代号获取班级信息返回实体
 */
public class GetClassByCodeBean {
    /** 结果码："00"成功，"91"需重新登录 */
    private String resultCd;
    /** 结果信息 */
    private String resultMsg;
    /** 班级信息 */
    private ClassInfoBean classInfo;

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    /**
     * Returns null unless the class object was filled, so check it before reading its fields.
     */
    public ClassInfoBean getClassInfo() {
        return classInfo;
    }

    /** 班级信息 */
    public static class ClassInfoBean {
        private String className;
        private String schoolName;
        private String classCode;
        /** 班级图标地址 */
        private String imageId;

        public String getClassName() {
            return className;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public String getClassCode() {
            return classCode;
        }

        public String getImageId() {
            return imageId;
        }
    }
}
