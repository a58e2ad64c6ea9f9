/*
 * Holds the result code and message of a reply together with four counts, one per message kind,
 * all kept as strings.
 */
package com.fenvonia.modulemessage.bean;

/**
 * description:消息计数数据解析bean
 */

public class CountNoticeBean {

    private String resultCd;
    private String resultMsg;
    /**
     * Counts stay strings here, so callers must parse them before comparing or adding them.
     * Nothing in this class checks that a value is present or numeric, so a null or non-numeric
     * count reaches the caller as it is.
     */
    private String countNotice;
    private String countDialog;
    private String countSysNotice;
    private String countAnnouncement;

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

    public String getCountNotice() {
        return countNotice;
    }

    public void setCountNotice(String countNotice) {
        this.countNotice = countNotice;
    }

    public String getCountDialog() {
        return countDialog;
    }

    public void setCountDialog(String countDialog) {
        this.countDialog = countDialog;
    }

    public String getCountSysNotice() {
        return countSysNotice;
    }

    public void setCountSysNotice(String countSysNotice) {
        this.countSysNotice = countSysNotice;
    }

    public String getCountAnnouncement() {
        return countAnnouncement;
    }

    public void setCountAnnouncement(String countAnnouncement) {
        this.countAnnouncement = countAnnouncement;
    }
}
