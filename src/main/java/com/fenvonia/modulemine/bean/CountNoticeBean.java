/*
 * Holds a result code, a message and four separate counts, each kept as text exactly as set and
 * null until set. No total is computed: summing the counts means parsing each one, and a null or
 * non-numeric value makes Integer.parseInt throw NumberFormatException.
 */
package com.fenvonia.modulemine.bean;

public class CountNoticeBean {
    private String resultCd;
    private String resultMsg;
    /**
     * The four counts are not tied by any rule here; setting one leaves the others unchanged.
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
