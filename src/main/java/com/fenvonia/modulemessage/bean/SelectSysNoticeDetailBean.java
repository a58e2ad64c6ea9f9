/*
 * Holds the reply for one system notice detail: a result code and message, and a data part with
 * the notice's base record and its image list. The types only store and return values. Each getter
 * returns the same reference that was set, so lists and nested objects are shared with whoever set
 * them, not copied.
 */
package com.fenvonia.modulemessage.bean;

import java.util.List;

public class SelectSysNoticeDetailBean {

    /**
     * Stays null until set and nothing here checks it, so callers should test it before reaching
     * sysNoticeBase or the image list.
     */
    private DataBean data;
    private String resultCd;
    private String resultMsg;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getResultCd() {
        return resultCd;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    /**
     * Groups the notice record with its images under the single data field of the reply.
     */
    public static class DataBean {

        private SysNoticeBaseBean sysNoticeBase;
        /**
         * The image URLs.
         */
        private List<String> sysNoticeImageList;

        public SysNoticeBaseBean getSysNoticeBase() {
            return sysNoticeBase;
        }

        public void setSysNoticeBase(SysNoticeBaseBean sysNoticeBase) {
            this.sysNoticeBase = sysNoticeBase;
        }

        /**
         * Returns the stored list itself, possibly null, so adding to or clearing it changes what
         * this object holds.
         */
        public List<String> getSysNoticeImageList() {
            return sysNoticeImageList;
        }

        public void setSysNoticeImageList(List<String> sysNoticeImageList) {
            this.sysNoticeImageList = sysNoticeImageList;
        }

        /**
         * Fields of one notice, every one a string, including ids, counts and the creation time;
         * no value is parsed or checked here.
         */
        public static class SysNoticeBaseBean {

            private String noticeContent;
            private String noticeName;
            private String orgId;
            private String orgName;
            private String noticeType;
            /**
             * Read status is kept as the raw string, and this class defines no values for it, so
             * comparisons against it are left to callers.
             */
            private String readStatus;
            private String sysNoticeId;
            private String sender;
            private String memberRoleId;
            /**
             * Total and read counts are strings, so a difference such as totalCount "10" minus
             * readCount "4" giving 6 needs both parsed to numbers first.
             */
            private String totalCount;
            private String readCount;
            /**
             * The creation time is stored as given and never parsed, so its format is whatever the
             * source supplied.
             */
            private String createTime;
            private String sysNoticeMemberId;
            /**
             * Content type, like notice type above, is a raw string whose values this class does
             * not define.
             */
            private String contentType;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getNoticeName() {
                return noticeName;
            }

            public void setNoticeName(String noticeName) {
                this.noticeName = noticeName;
            }

            public String getNoticeContent() {
                return noticeContent;
            }

            public void setNoticeContent(String noticeContent) {
                this.noticeContent = noticeContent;
            }

            public String getOrgId() {
                return orgId;
            }

            public void setOrgId(String orgId) {
                this.orgId = orgId;
            }

            public String getMemberRoleId() {
                return memberRoleId;
            }

            public void setMemberRoleId(String memberRoleId) {
                this.memberRoleId = memberRoleId;
            }

            public String getTotalCount() {
                return totalCount;
            }

            public void setTotalCount(String totalCount) {
                this.totalCount = totalCount;
            }



            public String getOrgName() {
                return orgName;
            }

            public void setOrgName(String orgName) {
                this.orgName = orgName;
            }

            public String getReadStatus() {
                return readStatus;
            }

            public void setReadStatus(String readStatus) {
                this.readStatus = readStatus;
            }

            public String getNoticeType() {
                return noticeType;
            }

            public void setNoticeType(String noticeType) {
                this.noticeType = noticeType;
            }

            public String getSysNoticeId() {
                return sysNoticeId;
            }

            public void setSysNoticeId(String sysNoticeId) {
                this.sysNoticeId = sysNoticeId;
            }

            public String getSender() {
                return sender;
            }

            public void setSender(String sender) {
                this.sender = sender;
            }

            public String getReadCount() {
                return readCount;
            }

            public void setReadCount(String readCount) {
                this.readCount = readCount;
            }

            public String getSysNoticeMemberId() {
                return sysNoticeMemberId;
            }

            public void setSysNoticeMemberId(String sysNoticeMemberId) {
                this.sysNoticeMemberId = sysNoticeMemberId;
            }

            public String getContentType() {
                return contentType;
            }

            public void setContentType(String contentType) {
                this.contentType = contentType;
            }
        }
    }
}
