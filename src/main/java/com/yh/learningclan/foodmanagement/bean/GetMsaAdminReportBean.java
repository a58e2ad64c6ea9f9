/*
 * Holds an office's list of reports from the backend: for each one a file name, creation time and
 * download URL, all strings, filled by field name when the answer is parsed.
 */
package com.yh.learningclan.foodmanagement.bean;

import java.util.List;

/**
 * An office's data reports, each a file to download; createTime is epoch milliseconds.
 */
public class GetMsaAdminReportBean {

    private String resultCd;
    /**
     * Null when the answer carries no such list.
     */
    private List<MsaAdminReportBaseListBean> msaAdminReportBaseList;

    public String getResultCd() {
        return resultCd;
    }

    public List<MsaAdminReportBaseListBean> getMsaAdminReportBaseList() {
        return msaAdminReportBaseList;
    }

    /**
     * One report.
     */
    public static class MsaAdminReportBaseListBean {

        private String fileName;
        private String createTime;
        /**
         * When passed to FileUtil.isExist, the last path segment of this URL names the local copy
         * under DOWNLOAD_DIR, and that name may differ from fileName.
         */
        private String url;

        public String getFileName() {
            return fileName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUrl() {
            return url;
        }
    }
}
