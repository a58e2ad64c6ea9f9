/*
 * Holds one list of dialog messages together with a result code, a total count and a member id,
 * each kept as a String. ChatAdapter reads only the nested message entries. Every field has a
 * plain getter and setter with no checks, so nulls and any text pass through unchanged.
 */
package com.fenvonia.modulechat.bean;

import java.util.List;

public class ListDialogReceiverByDialogIdBean {

    private String resultCd;
    private String totalCount;
    private String memberId;
    private List<DialogReceiverVoListBean> dialogReceiverVoList;

    public String getResultCd() {
        return resultCd;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public List<DialogReceiverVoListBean> getDialogReceiverVoList() {
        return dialogReceiverVoList;
    }

    public void setDialogReceiverVoList(List<DialogReceiverVoListBean> dialogReceiverVoList) {
        this.dialogReceiverVoList = dialogReceiverVoList;
    }

    /**
     * One message: its text, creation time, avatar image id and receiver member id, the last of
     * which ChatAdapter uses to choose the row layout.
     */
    public static class DialogReceiverVoListBean {

        private String content;
        /**
         * ChatAdapter parses this with Long.parseLong, so a null or non-numeric value throws when
         * the row is bound.
         */
        private String createTime;
        /**
         * ChatAdapter appends a resize query to this before loading it as the avatar.
         */
        private String memberImageId;
        /**
         * When this is null, ChatAdapter draws the message with the own-message layout.
         */
        private String receiverMemberId;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getMemberImageId() {
            return memberImageId;
        }

        public void setMemberImageId(String memberImageId) {
            this.memberImageId = memberImageId;
        }

        public String getReceiverMemberId() {
            return receiverMemberId;
        }

        public void setReceiverMemberId(String receiverMemberId) {
            this.receiverMemberId = receiverMemberId;
        }
    }
}
