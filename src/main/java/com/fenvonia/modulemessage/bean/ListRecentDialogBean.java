/*
 * Holds the parsed reply of listRecentDialog: a result code and one row per dialog with the other
 * member's id, name and picture id, the last message's text, its time and the unread count. All
 * values are Strings, so counts and times need parsing before use.
 */
package com.fenvonia.modulemessage.bean;

import java.util.List;

/**
 * Recent chat dialogs with their last message (listRecentDialog.json); updateTime is epoch
 * milliseconds.
 */
public class ListRecentDialogBean {
    private String resultCd;
    private List<DialogVoListBean> dialogVoList;

    public String getResultCd() {
        return resultCd;
    }

    public List<DialogVoListBean> getDialogVoList() {
        return dialogVoList;
    }

    public static class DialogVoListBean {
        private String dialogId;
        /**
         * Kept apart from dialogId: one names the dialog, the other a member.
         */
        private String receiverMemberId;
        private String memberName;
        private String memberImageId;
        private String content;
        private String updateTime;
        /**
         * A String; test it numerically with, for example, Integer.parseInt(countUnread) > 0.
         */
        private String countUnread;

        public String getDialogId() {
            return dialogId;
        }

        public String getReceiverMemberId() {
            return receiverMemberId;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getMemberImageId() {
            return memberImageId;
        }

        public String getContent() {
            return content;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getCountUnread() {
            return countUnread;
        }
    }
}
