/*
 * SearchLicenseActivity treats resultCd "00" as success and otherwise shows resultMsg in a toast.
 */
package com.fenvonia.moduleidentify.bean;

/**
 * Reply to saving a certification.
 */
public class ResultBeans {

    private String resultCd;
    private String resultMsg;

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }
}
