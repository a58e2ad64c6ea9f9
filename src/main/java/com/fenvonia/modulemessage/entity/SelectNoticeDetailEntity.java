/*
 * Carries the three values sent when one class notice is opened. Each setter only stores its
 * string, and nothing here checks that a field was set before the body is sent.
 */
package com.fenvonia.modulemessage.entity;

/**
 * Request body of selectNoticeDetail.json.
 */
public class SelectNoticeDetailEntity {
    private String isMine;
    private String noticeId;
    private String noticeMemberId;

    public void setIsMine(String isMine) {
        this.isMine = isMine;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }

    public void setNoticeMemberId(String noticeMemberId) {
        this.noticeMemberId = noticeMemberId;
    }
}
