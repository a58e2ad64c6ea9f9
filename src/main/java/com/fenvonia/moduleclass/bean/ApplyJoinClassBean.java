/*
 * Read-only reply to a join-class request; only reflection can set its three private string
 * fields, and each getter returns its field unchanged, or null when it was never filled.
 */
package com.fenvonia.moduleclass.bean;

/**
 * 功能：申请加入班级返回实体
 */
public class ApplyJoinClassBean {
    /** 结果码："00"成功，"91"需重新登录 */
    private String resultCd;
    /** 结果信息 */
    private String resultMsg;
    /** "1"开放式班级，已直接加入；其他为等待审批 */
    private String isOpen;

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public String getIsOpen() {
        return isOpen;
    }
}
