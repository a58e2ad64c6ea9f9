/*
 * Holds the parsed reply of getAnnouncement: a result code and one announcement with title,
 * sender, time, content, read state, the offices and units it went to, and its image ids. All
 * values are Strings, and image ids come wrapped one per ImageIdListBean.
 */
package com.fenvonia.modulemessage.bean;

import java.util.List;

/**
 * An announcement (getAnnouncement.json); null announcementVo when it is gone. adminIdList and
 * unitIdList are ",a,b," lists; createTime is epoch milliseconds.
 */
public class GetAnnouncementBean {
    private String resultCd;
    private AnnouncementVoBean announcementVo;

    public String getResultCd() {
        return resultCd;
    }

    public AnnouncementVoBean getAnnouncementVo() {
        return announcementVo;
    }

    public static class AnnouncementVoBean {
        private String title;
        private String sender;
        private String createTime;
        private String content;
        private String readStatus;
        /**
         * The leading and trailing commas let a membership test look for ",id,"; splitting needs
         * care, as ",3,7,".split(",") gives "", "3" and "7", an empty first part.
         */
        private String adminIdList;
        /**
         * Same comma format as adminIdList.
         */
        private String unitIdList;
        /**
         * Each element wraps one image id string, so callers unwrap with getImageId.
         */
        private List<ImageIdListBean> imageIdList;

        public String getTitle() {
            return title;
        }

        public String getSender() {
            return sender;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getContent() {
            return content;
        }

        public String getReadStatus() {
            return readStatus;
        }

        public String getAdminIdList() {
            return adminIdList;
        }

        public String getUnitIdList() {
            return unitIdList;
        }

        public List<ImageIdListBean> getImageIdList() {
            return imageIdList;
        }

        public static class ImageIdListBean {
            private String imageId;

            public String getImageId() {
                return imageId;
            }
        }
    }
}
