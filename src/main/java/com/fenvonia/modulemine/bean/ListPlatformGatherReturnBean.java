/*
 * Holds a parsed reply of recommended courses: a result code and a list of course entries. Every
 * field is a string behind a getter, and there are no setters or constructors, so the values can
 * only be filled from outside by reflection, as a JSON parser does.
 */
package com.fenvonia.modulemine.bean;

import java.util.List;

/**
 * Reply of listPlatformGather: the recommended courses.
 */
public class ListPlatformGatherReturnBean {
    private String resultCd;
    /**
     * Nothing initialises this list, so it is null when the reply lacks it.
     */
    private List<ListPlatformGatherBean> listPlatformGather;

    public String getResultCd() {
        return resultCd;
    }

    public List<ListPlatformGatherBean> getListPlatformGather() {
        return listPlatformGather;
    }

    /**
     * A course; updateTime is epoch milliseconds, privilege above 0 when the member may study it.
     */
    public static class ListPlatformGatherBean {
        private String teachingGatherId;
        private String teachingGatherName;
        private String teachingGatherImgId;
        private String isHot;
        private String isNew;
        private String price;
        /**
         * A string, so the "above 0" test needs it parsed to a number first, e.g.
         * Integer.parseInt("1") > 0.
         */
        private String privilege;
        /**
         * Epoch milliseconds as text: parse with Long.parseLong before building a Date, e.g. "0"
         * is the start of 1970 UTC.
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
