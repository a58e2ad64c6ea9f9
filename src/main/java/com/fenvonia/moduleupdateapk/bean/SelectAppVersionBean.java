/*
 * Holds the parsed reply listing published app versions: a result code and a list of entries, each
 * a version code, a must-update flag and an install URL, all strings.
 */
package com.fenvonia.moduleupdateapk.bean;

import java.util.List;

/**
 * The published versions, newest first.
 */
public class SelectAppVersionBean {
    private String resultCd;
    private List<DataBean> data;

    public String getResultCd() {
        return resultCd;
    }

    /**
     * Newest first, so index 0 is the one to compare; null or empty means nothing is published.
     */
    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Parse before comparing: as text "10" sorts before "9".
         */
        private String versionCode;
        private String mustUpdateFlg;
        private String updateUrl;

        public String getVersionCode() {
            return versionCode;
        }

        public String getMustUpdateFlg() {
            return mustUpdateFlg;
        }

        public String getUpdateUrl() {
            return updateUrl;
        }
    }
}
