/*
 * Holds one parsed reply of the system-message list: a result code and a page of DataBean rows.
 * Every field arrives as a string, including the content type, the notice type and the read
 * status. Callers therefore compare them with string literals such as "4" or "0".
 */
package com.fenvonia.modulemessage.bean;

import java.util.List;

/**
 * A page of system messages (selectSysNoticeList.json); noticeType "4" is a web page, readStatus
 * "0" unread.
 */
public class SelectSysNoticeListBean {
    private String resultCd;
    private List<DataBean> data;

    public String getResultCd() {
        return resultCd;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String sysNoticeId;
        private String contentType;
        private String noticeType;
        private String noticeName;
        private String noticeContent;
        private String createTime;
        /**
         * This is text, not a flag: test it with "0".equals(...) so that a null value is never
         * dereferenced.
         */
        private String readStatus;

        public String getSysNoticeId() {
            return sysNoticeId;
        }

        public String getContentType() {
            return contentType;
        }

        public String getNoticeType() {
            return noticeType;
        }

        public String getNoticeName() {
            return noticeName;
        }

        public String getNoticeContent() {
            return noticeContent;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getReadStatus() {
            return readStatus;
        }
    }
}
