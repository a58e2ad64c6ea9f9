/*
 * The outer class has no fields; the nested row holds one received announcement with id, title,
 * content, time and read state, all Strings.
 */
package com.fenvonia.modulemessage.bean;

/**
 * Announcements a unit has received, with their read state; createTime is epoch milliseconds.
 */
public class ListUnitAnnouncementBean {

    public static class AnnouncementVoListBean {
        private String id;
        private String title;
        private String content;
        private String createTime;
        /**
         * Text, so compare it as a String.
         */
        private String readStatus;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getReadStatus() {
            return readStatus;
        }
    }
}
