/*
 * Carries a resultCd and a two-level list: each TeachingGatherVoListBean pairs a teachingGatherId
 * and teachingGatherName with its own list of TeachingVoListBean entries, and each entry holds
 * four String fields. The beans only store and return values; nothing here groups, sorts or links
 * entries by id, so the shape of the tree depends on whoever fills the lists.
 */
package com.yh.learningclan.foodmanagement.bean;

import java.util.List;

public class ListGatherAndTeachingRefBean {

    private String resultCd;
    /**
     * Null until set, and the stored reference is shared with the caller rather than copied.
     */
    private List<TeachingGatherVoListBean> teachingGatherVoList;

    public String getResultCd() {
        return resultCd;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public List<TeachingGatherVoListBean> getTeachingGatherVoList() {
        return teachingGatherVoList;
    }

    public void setTeachingGatherVoList(List<TeachingGatherVoListBean> teachingGatherVoList) {
        this.teachingGatherVoList = teachingGatherVoList;
    }

    public static class TeachingGatherVoListBean {

        private String teachingGatherId;
        private String teachingGatherName;
        /**
         * Each group owns a separate inner list, also null until setTeachingVoList is called, so
         * code walking the tree needs a null check at both levels.
         */
        private List<TeachingVoListBean> teachingVoList;

        public String getTeachingGatherId() {
            return teachingGatherId;
        }

        public void setTeachingGatherId(String teachingGatherId) {
            this.teachingGatherId = teachingGatherId;
        }

        public String getTeachingGatherName() {
            return teachingGatherName;
        }

        public void setTeachingGatherName(String teachingGatherName) {
            this.teachingGatherName = teachingGatherName;
        }

        public List<TeachingVoListBean> getTeachingVoList() {
            return teachingVoList;
        }

        public void setTeachingVoList(List<TeachingVoListBean> teachingVoList) {
            this.teachingVoList = teachingVoList;
        }

        /**
         * Nested inside the nested group class, so code outside this file names it as
         * ListGatherAndTeachingRefBean.TeachingGatherVoListBean.TeachingVoListBean.
         */
        public static class TeachingVoListBean {

            private String classNo;
            private String planName;
            private String teachingRefId;
            /**
             * Stored as a String, so a caller summing it across entries has to parse each value;
             * joining "3" and "4" as strings gives "34", not 7.
             */
            private String countLearning;

            public String getClassNo() {
                return classNo;
            }

            public void setClassNo(String classNo) {
                this.classNo = classNo;
            }

            public String getPlanName() {
                return planName;
            }

            public void setPlanName(String planName) {
                this.planName = planName;
            }

            public String getTeachingRefId() {
                return teachingRefId;
            }

            public void setTeachingRefId(String teachingRefId) {
                this.teachingRefId = teachingRefId;
            }

            public String getCountLearning() {
                return countLearning;
            }

            public void setCountLearning(String countLearning) {
                this.countLearning = countLearning;
            }
        }
    }
}
