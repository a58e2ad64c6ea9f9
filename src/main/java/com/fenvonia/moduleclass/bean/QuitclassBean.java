/*
 * Read-only reply to leaving a class: a result code plus isOpen, both strings that only reflection
 * can fill.
 */
package com.fenvonia.moduleclass.bean;

/**
 * 功能：退出班级返回实体
 */
public class QuitclassBean {
    /** 结果码 */
    private String resultCd;
    /** "0"需审批的班级，已提交退出申请 */
    private String isOpen;

    public String getResultCd() {
        return resultCd;
    }

    public String getIsOpen() {
        return isOpen;
    }
}
