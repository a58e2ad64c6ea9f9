/*
 * Holds a parsed reply listing course categories: a result code and a list of entries, each with
 * an id, a name and an image id. There are getters only, so callers read the values but never
 * change them.
 */
package com.fenvonia.modulecourse.bean;

import java.util.List;

/**
 * Course categories.
 */
public class ListGatherCategoryBean {
    private String resultCd;
    private List<GatherCategoryListBean> gatherCategoryList;

    public String getResultCd() {
        return resultCd;
    }

    public List<GatherCategoryListBean> getGatherCategoryList() {
        return gatherCategoryList;
    }

    public static class GatherCategoryListBean {
        private String imageId;
        private String name;
        private String id;

        public String getImageId() {
            return imageId;
        }

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }
    }
}
