/*
 * Holds the parsed reply of listRecentNotice: a result code and one row per group with its name,
 * image id, the latest notice's title and time, and the unread count. Every value is a String.
 */
package com.fenvonia.modulemessage.bean;

import java.util.List;

/**
 * A page of groups with their latest notice and unread count (listRecentNotice.json); createTime
 * is epoch milliseconds.
 */
public class ListRecentNoticeBean {
    private String resultCd;
    private List<NoticeVoListBean> noticeVoList;

    public String getResultCd() {
        return resultCd;
    }

    public List<NoticeVoListBean> getNoticeVoList() {
        return noticeVoList;
    }

    public static class NoticeVoListBean {
        /**
         * Each row is keyed by group, not by notice.
         */
        private String groupId;
        private String orgName;
        private String imageId;
        private String noticeTitle;
        private String createTime;
        /**
         * A String, like countUnread in ListRecentDialogBean; parse before numeric tests.
         */
        private String countUnread;

        public String getGroupId() {
            return groupId;
        }

        public String getOrgName() {
            return orgName;
        }

        public String getImageId() {
            return imageId;
        }

        public String getNoticeTitle() {
            return noticeTitle;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCountUnread() {
            return countUnread;
        }
    }
}
