package com.fenvonia.modulemain.bean;

/**
 * A class of the class filter list (班级).
 */
public class ListGatherRefClassBean {

    public static class ClassVoListBean {
        private String classId;
        private String className;

        public String getClassId() {
            return classId;
        }

        public String getClassName() {
            return className;
        }
    }
}
