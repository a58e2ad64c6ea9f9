/*
 * Holds one parsed reply of the class-notice list: a result code and the rows of one page. Each
 * row is a DataBean with the notice and member ids, the title, the organisation name, the type and
 * the creation time. Only getters exist, so app code reads the reply but never changes it.
 */
package com.fenvonia.modulemessage.bean;

import java.util.List;

/**
 * A page of the notices of a class (selectNoticeList.json); noticeType "0" plain, "1" activity.
 */
public class SelectNoticeListBean {
    private String resultCd;
    private List<DataBean> data;

    public String getResultCd() {
        return resultCd;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String noticeId;
        private String noticeMemberId;
        private String noticeTitle;
        private String orgName;
        /**
         * Kept as a string, so compare it with "0" or "1" as text rather than as a number.
         */
        private String noticeType;
        private String createTime;

        public String getNoticeId() {
            return noticeId;
        }

        public String getNoticeMemberId() {
            return noticeMemberId;
        }

        public String getNoticeTitle() {
            return noticeTitle;
        }

        public String getOrgName() {
            return orgName;
        }

        public String getNoticeType() {
            return noticeType;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
