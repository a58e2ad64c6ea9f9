/*
 * Holds the parsed reply of selectNoticeDetail in three levels: the reply holds data, and data
 * holds the notice's base fields and one row per member with that member's read state and update
 * time. Every value is a String.
 */
package com.fenvonia.modulemessage.bean;

import java.util.List;

/**
 * A notice with its members and their read state (selectNoticeDetail.json).
 */
public class SelectNoticeDetailBean {
    private String resultCd;
    /**
     * Unlike the other replies, the content sits one level down under data.
     */
    private DataBean data;

    public String getResultCd() {
        return resultCd;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private NoticeBaseBean noticeBase;
        private List<NoticeMemberListBean> noticeMemberList;

        public NoticeBaseBean getNoticeBase() {
            return noticeBase;
        }

        public List<NoticeMemberListBean> getNoticeMemberList() {
            return noticeMemberList;
        }

        public static class NoticeBaseBean {
            private String noticeTitle;
            /**
             * A String like every other field here; nothing in this class interprets it.
             */
            private String noticeType;
            private String sender;
            private String createTime;
            private String noticeContent;

            public String getNoticeTitle() {
                return noticeTitle;
            }

            public String getNoticeType() {
                return noticeType;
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
        }

        public static class NoticeMemberListBean {
            private String memberName;
            /**
             * Read state and update time are kept per member, so each row reads them on its own.
             */
            private String readStatus;
            private String updateTime;

            public String getMemberName() {
                return memberName;
            }

            public String getReadStatus() {
                return readStatus;
            }

            public String getUpdateTime() {
                return updateTime;
            }
        }
    }
}
