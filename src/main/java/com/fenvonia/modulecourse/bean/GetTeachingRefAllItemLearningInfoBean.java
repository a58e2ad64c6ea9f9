package com.fenvonia.modulecourse.bean;

import java.util.List;

/**
 * Every exercise of a lesson with whether it was answered right ("1"), and the next lesson.
 */
public class GetTeachingRefAllItemLearningInfoBean {
    private String resultCd;
    private List<AllItemListBean> allItemList;
    private String targetTeachingRefId;

    public String getResultCd() {
        return resultCd;
    }

    public List<AllItemListBean> getAllItemList() {
        return allItemList;
    }

    public String getTargetTeachingRefId() {
        return targetTeachingRefId;
    }

    public static class AllItemListBean {
        private String right;

        public String getRight() {
            return right;
        }
    }
}
