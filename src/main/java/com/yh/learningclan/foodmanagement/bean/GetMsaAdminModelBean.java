/*
 * Holds an office's list of warnings from the backend; the fields have no setters and are filled
 * by name when the answer is parsed, so renaming one breaks its mapping.
 */
package com.yh.learningclan.foodmanagement.bean;

import java.util.List;

/**
 * An office's safety warnings; content is HTML, createTime epoch milliseconds.
 */
public class GetMsaAdminModelBean {

    private String resultCd;
    /**
     * Null when the answer carries no such list, so check it before iterating.
     */
    private List<MsaAdminModelBaseListBean> msaAdminModelBaseList;

    public String getResultCd() {
        return resultCd;
    }

    public List<MsaAdminModelBaseListBean> getMsaAdminModelBaseList() {
        return msaAdminModelBaseList;
    }

    /**
     * One warning.
     */
    public static class MsaAdminModelBaseListBean {

        private String title;
        /**
         * A string, so it must be parsed to a long before it can become a date.
         */
        private String createTime;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getContent() {
            return content;
        }
    }
}
