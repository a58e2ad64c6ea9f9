/*
 * Holds the parsed reply of listNotice: a result code, a total count and one page of notice rows.
 * Each row has two ids, a title, sender, time, content and read state, all Strings.
 */
package com.fenvonia.modulemessage.bean;

import java.util.List;

/**
 * A page of the notices of a group (listNotice.json); createTime is epoch milliseconds, readStatus
 * "0" is unread.
 */
public class ListNoticeBean {
    private String resultCd;
    /**
     * A String, so parse it before comparing it with the number of rows loaded.
     */
    private String totalCount;
    private List<NoticeVoListBean> noticeVoList;

    public String getResultCd() {
        return resultCd;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public List<NoticeVoListBean> getNoticeVoList() {
        return noticeVoList;
    }

    public static class NoticeVoListBean {
        private String noticeId;
        /**
         * A second id next to noticeId, kept apart from it.
         */
        private String noticeMemberId;
        private String noticeTitle;
        private String sender;
        private String createTime;
        private String noticeContent;
        /**
         * Matched as text, so "0" must be compared as a String, not as an int.
         */
        private String readStatus;

        public String getNoticeId() {
            return noticeId;
        }

        public String getNoticeMemberId() {
            return noticeMemberId;
        }

        public String getNoticeTitle() {
            return noticeTitle;
        }

        public String getSender() {
            return sender;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getNoticeContent() {
            return noticeContent;
        }

        public String getReadStatus() {
            return readStatus;
        }
    }
}
