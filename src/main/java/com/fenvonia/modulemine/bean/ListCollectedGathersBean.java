/*
 * Holds the parsed reply that lists the courses a member follows: a result code and a list of
 * course rows. Every course field is a string, including the price, the hot and new flags, the
 * privilege and the millisecond timestamp. Callers must parse any numbers themselves before
 * comparing or formatting them.
 */
package com.fenvonia.modulemine.bean;

import java.util.List;

/**
 * Reply of listCollectedGather: the courses the member follows.
 */
public class ListCollectedGathersBean {
    private String resultCd;
    private List<ListCollectedGatherBean> listCollectedGather;

    public String getResultCd() {
        return resultCd;
    }

    public List<ListCollectedGatherBean> getListCollectedGather() {
        return listCollectedGather;
    }

    /**
     * A course; updateTime is epoch milliseconds, privilege above 0 when the member may study it.
     */
    public static class ListCollectedGatherBean {
        private String teachingGatherId;
        private String teachingGatherName;
        private String teachingGatherImgId;
        private String isHot;
        private String isNew;
        private String price;
        /**
         * Because this is a string, comparing it with 0 needs Integer.parseInt first, which throws
         * on an empty or non-numeric value.
         */
        private String privilege;
        /**
         * Epoch milliseconds as text, such as "1500000000000". Parse it with Long.parseLong, since
         * values like this exceed the int range.
         */
        private String updateTime;

        public String getTeachingGatherId() {
            return teachingGatherId;
        }

        public String getTeachingGatherName() {
            return teachingGatherName;
        }

        public String getTeachingGatherImgId() {
            return teachingGatherImgId;
        }

        public String getIsHot() {
            return isHot;
        }

        public String getIsNew() {
            return isNew;
        }

        public String getPrice() {
            return price;
        }

        public String getPrivilege() {
            return privilege;
        }

        public String getUpdateTime() {
            return updateTime;
        }
    }
}
