/*
 * Holds the list of offices the backend returns, each with id, name and picture id as strings,
 * filled by field name when the answer is parsed.
 */
package com.yh.learningclan.foodmanagement.bean;

import java.util.List;

/**
 * Regulatory offices: id, name and picture.
 */
public class ListAdminV2Bean {

    private String resultCd;
    /**
     * Null when the answer has no adminList, so guard it before building a list from it.
     */
    private List<AdminListBean> adminList;

    public String getResultCd() {
        return resultCd;
    }

    public List<AdminListBean> getAdminList() {
        return adminList;
    }

    /**
     * One office.
     */
    public static class AdminListBean {

        private String adminId;
        private String name;
        /**
         * An id string rather than the picture itself.
         */
        private String imageId;

        public String getAdminId() {
            return adminId;
        }

        public String getName() {
            return name;
        }

        public String getImageId() {
            return imageId;
        }
    }
}
