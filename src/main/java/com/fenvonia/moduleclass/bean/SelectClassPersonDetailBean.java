/*
 * Has no fields of its own and only groups two nested types, one for a student and one for a
 * teacher, each with a picture id, a name and a post name.
 */
package com.fenvonia.moduleclass.bean;

/**
 * 功能：班级人员详情
 */
public class SelectClassPersonDetailBean {
    /** 学生 */
    public static class ClassStudentdataBean {
        private String memberImageId;
        private String memberName;
        private String postName;

        public String getMemberImageId() {
            return memberImageId;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getPostName() {
            return postName;
        }
    }

    /** 教师 */
    public static class ClassTeacherdataBean {
        /**
         * Same three fields as the student type, but the two types are distinct, so one cannot be
         * passed where the other is expected.
         */
        private String memberImageId;
        private String memberName;
        private String postName;

        public String getMemberImageId() {
            return memberImageId;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getPostName() {
            return postName;
        }
    }
}
