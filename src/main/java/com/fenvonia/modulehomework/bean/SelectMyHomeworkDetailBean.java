package com.fenvonia.modulehomework.bean;

/**
 * Reply with one homework's detail: subject, teacher, send and finish times (milliseconds as
 * text), the task text and the score.
 */
public class SelectMyHomeworkDetailBean {

    private String resultCd;
    private HomeworkDetaildataBean homeworkDetaildata;

    public String getResultCd() {
        return resultCd;
    }

    public HomeworkDetaildataBean getHomeworkDetaildata() {
        return homeworkDetaildata;
    }

    public static class HomeworkDetaildataBean {
        private String subjectName;
        private String teacherName;
        private String sendTime;
        private String finishTime;
        private String homeworkContent;
        private String score;

        public String getSubjectName() {
            return subjectName;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public String getSendTime() {
            return sendTime;
        }

        public String getFinishTime() {
            return finishTime;
        }

        public String getHomeworkContent() {
            return homeworkContent;
        }

        public String getScore() {
            return score;
        }

        /**
         * An attached file, by its address.
         */
        public static class FileIdListBean {
            private String imageId;

            public String getImageId() {
                return imageId;
            }
        }

        /**
         * An attached image, by its address.
         */
        public static class ImageListBean {
            private String imageId;

            public String getImageId() {
                return imageId;
            }
        }
    }
}
