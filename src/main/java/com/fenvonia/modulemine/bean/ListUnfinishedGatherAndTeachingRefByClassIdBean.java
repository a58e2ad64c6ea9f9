/*
 * Holds a result code and a two-level list: each gather entry carries its own name, id, image id
 * and subject plus a list of teaching entries. Reaching a teaching entry means walking
 * teachingGatherVoList and then that entry's teachingVoList, and either list may be null when
 * never set, so both levels need a null check before iterating. Nothing here filters or orders
 * entries; they stay as set.
 */
package com.fenvonia.modulemine.bean;

import java.util.List;

public class ListUnfinishedGatherAndTeachingRefByClassIdBean {
    private String resultCd;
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

    /**
     * Static nested, so it can be built on its own; its teachingVoList belongs to this entry only
     * through the reference it holds.
     */
    public static class TeachingGatherVoListBean {
        private String teachingGatherName;
        private String teachingGatherId;
        private String teachingGatherImgId;
        private String subjectName;
        /**
         * Null until set; the setter stores the given list itself, so passing one list to two
         * gather entries leaves them sharing it.
         */
        private List<TeachingVoListBean> teachingVoList;

        public String getTeachingGatherName() {
            return teachingGatherName;
        }

        public void setTeachingGatherName(String teachingGatherName) {
            this.teachingGatherName = teachingGatherName;
        }

        public String getTeachingGatherId() {
            return teachingGatherId;
        }

        public void setTeachingGatherId(String teachingGatherId) {
            this.teachingGatherId = teachingGatherId;
        }

        public String getTeachingGatherImgId() {
            return teachingGatherImgId;
        }

        public void setTeachingGatherImgId(String teachingGatherImgId) {
            this.teachingGatherImgId = teachingGatherImgId;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public List<TeachingVoListBean> getTeachingVoList() {
            return teachingVoList;
        }

        public void setTeachingVoList(List<TeachingVoListBean> teachingVoList) {
            this.teachingVoList = teachingVoList;
        }

        /**
         * Innermost level, one instance per teaching entry; all five values are independent
         * strings.
         */
        public static class TeachingVoListBean {
            /**
             * Text, so ordering entries by it as strings puts "10" before "2"; parsing it gives
             * numeric order.
             */
            private String serialNo;
            private String planName;
            private String teachingRefId;
            /**
             * Held as text; adding it up across entries requires parsing each value, and null or
             * non-numeric text fails Integer.parseInt.
             */
            private String countLearning;
            /**
             * Stored per teaching entry with nothing tying it to any other class record.
             */
            private String classNo;

            public String getSerialNo() {
                return serialNo;
            }

            public void setSerialNo(String serialNo) {
                this.serialNo = serialNo;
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

            public String getClassNo() {
                return classNo;
            }

            public void setClassNo(String classNo) {
                this.classNo = classNo;
            }
        }
    }
}
