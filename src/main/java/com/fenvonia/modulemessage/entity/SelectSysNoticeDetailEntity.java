/*
 * Wraps the single system-message id that is sent when one system message is opened.
 */
package com.fenvonia.modulemessage.entity;

/**
 * Request body of selectSysNoticeDetail.json.
 */
public class SelectSysNoticeDetailEntity {
    private String sysNoticeId;

    public void setSysNoticeId(String sysNoticeId) {
        this.sysNoticeId = sysNoticeId;
    }
}
