package com.fenvonia.modulemain.bean;

/**
 * A subject of the subject filter list (科目).
 */
public class ListGatherRefSubjectBean {

    public static class SubjectVoListBean {
        private String subjectId;
        private String subjectName;

        public String getSubjectId() {
            return subjectId;
        }

        public String getSubjectName() {
            return subjectName;
        }
    }
}
