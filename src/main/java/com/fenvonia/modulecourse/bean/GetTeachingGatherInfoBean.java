/*
 * Read-only reply with a course's display data, nested in GatherDataBean: two image ids, the
 * course, subject and book names, labels and a description.
 */
package com.fenvonia.modulecourse.bean;

import java.util.List;

/**
 * A course's cover, names, labels and description.
 */
public class GetTeachingGatherInfoBean {
    private String resultCd;
    private GatherDataBean gatherData;

    public String getResultCd() {
        return resultCd;
    }

    /**
     * Returns null when no course data was filled, so check it before reading its fields.
     */
    public GatherDataBean getGatherData() {
        return gatherData;
    }

    public static class GatherDataBean {
        private String teachingGatherImgId;
        private String rectangle2ImageId;
        private String teachingGatherName;
        private String subjectName;
        private String bookName;
        /**
         * The getter returns this list as it is stored, or null if none came.
         */
        private List<LabelVoListBean> labelVoList;
        private String gatherDesc;

        public String getTeachingGatherImgId() {
            return teachingGatherImgId;
        }

        public String getRectangle2ImageId() {
            return rectangle2ImageId;
        }

        public String getTeachingGatherName() {
            return teachingGatherName;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public String getBookName() {
            return bookName;
        }

        public List<LabelVoListBean> getLabelVoList() {
            return labelVoList;
        }

        public String getGatherDesc() {
            return gatherDesc;
        }

        /**
         * The same shape as the label type in GetTeachingGatherForPlatformBean, yet a distinct
         * class.
         */
        public static class LabelVoListBean {
            private String labelName;

            public String getLabelName() {
                return labelName;
            }
        }
    }
}
