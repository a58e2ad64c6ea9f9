/*
 * Holds a list response of collected course sets: a result code and message, a total count, and
 * the items, each a ListCollectedGatherBean. Every field is a String or a list of the nested type,
 * stored and returned as given without copies or checks.
 */
package com.fenvonia.modulecourse.bean;

import java.util.List;

public class ListCollectedGatherReturnBean {

    private String resultCd;
    private String resultMsg;
    /**
     * allCount is text, so using it as a number needs parsing. It can also differ from the size of
     * listCollectedGather, since neither is checked against the other.
     */
    private String allCount;
    /**
     * Null until set, so callers must check before iterating.
     */
    private List<ListCollectedGatherBean> listCollectedGather;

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

    public List<ListCollectedGatherBean> getListCollectedGather() {
        return listCollectedGather;
    }

    public void setListCollectedGather(List<ListCollectedGatherBean> listCollectedGather) {
        this.listCollectedGather = listCollectedGather;
    }

    /**
     * Static nested, so items can be built without an outer instance. Each holds one course set's
     * id, name, image id, update time and new flag as strings.
     */
    public static class ListCollectedGatherBean {

        private String teachingGatherId;
        private String updateTime;
        private String teachingGatherName;
        private String teachingGatherImgId;
        private String isNew;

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
    }
}
