package com.yh.librarycommon.bean;

/**
 * The reply every backend call shares: a result code ("00" is success) and a message.
 */
public class ResultBean {
    private String resultCd;
    private String resultMsg;

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }
}
