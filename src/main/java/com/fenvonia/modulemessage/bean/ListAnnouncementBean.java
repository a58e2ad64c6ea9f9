/*
 * The outer class has no fields; the nested row type holds one sent announcement as id, title,
 * content and creation time, all Strings.
 */
package com.fenvonia.modulemessage.bean;

/**
 * Announcements a sender has sent; createTime is epoch milliseconds.
 */
public class ListAnnouncementBean {

    public static class AnnouncementVoListBean {
        /**
         * The row's id as text.
         */
        private String id;
        private String title;
        private String content;
        private String createTime;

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
    }
}
