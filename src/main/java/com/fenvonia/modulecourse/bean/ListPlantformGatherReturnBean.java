/*
 * Holds a list response of platform course sets: the same result code, message and total count as
 * the collected-list response, plus per-item collection data. The getters return the stored
 * references, so a caller that changes the returned list changes this object's list.
 */
package com.fenvonia.modulecourse.bean;

import java.util.List;

public class ListPlantformGatherReturnBean {

    private String resultCd;
    private String resultMsg;
    private String allCount;
    /**
     * Null until set; an empty list and null are separate states that callers must tell apart.
     */
    private List<ListPlantformGatherBean> listPlantformGather;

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

    public String getAllCount() {
        return allCount;
    }

    public void setAllCount(String allCount) {
        this.allCount = allCount;
    }

    public List<ListPlantformGatherBean> getListPlantformGather() {
        return listPlantformGather;
    }

    public void setListPlantformGather(List<ListPlantformGatherBean> listPlantformGather) {
        this.listPlantformGather = listPlantformGather;
    }

    /**
     * Static nested item type that can be built without the outer response. Every field is a
     * string and reads null until its setter runs.
     */
    public static class ListPlantformGatherBean {

        private String teachingGatherId;
        /**
         * updateTime is text, so a caller needing a number must parse it; Long.parseLong, for
         * example, throws on null or non-digits.
         */
        private String updateTime;
        private String teachingGatherName;
        private String teachingGatherImgId;
        private String isNew;
        /**
         * countCollected stays text; parse it before any arithmetic, handling null and non-numeric
         * values.
         */
        private String countCollected;
        /**
         * collected is kept as a raw string flag, and its values are not checked here.
         */
        private String collected;

        public String getTeachingGatherId() {
            return teachingGatherId;
        }

        public void setTeachingGatherId(String teachingGatherId) {
            this.teachingGatherId = teachingGatherId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getTeachingGatherName() {
            return teachingGatherName;
        }

        public void setTeachingGatherName(String teachingGatherName) {
            this.teachingGatherName = teachingGatherName;
        }

        public String getTeachingGatherImgId() {
            return teachingGatherImgId;
        }

        public void setTeachingGatherImgId(String teachingGatherImgId) {
            this.teachingGatherImgId = teachingGatherImgId;
        }

        public String getIsNew() {
            return isNew;
        }

        public void setIsNew(String isNew) {
            this.isNew = isNew;
        }

        public String getCountCollected() {
            return countCollected;
        }

        public void setCountCollected(String countCollected) {
            this.countCollected = countCollected;
        }

        public String getCollected() {
            return collected;
        }

        public void setCollected(String collected) {
            this.collected = collected;
        }
    }
}
