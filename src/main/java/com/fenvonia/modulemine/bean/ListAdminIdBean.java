package com.fenvonia.modulemine.bean;

/**
 * Reply of listAdminId: the ids of the supervision offices of an area.
 */
public class ListAdminIdBean {
    private String resultCd;

    public String getResultCd() {
        return resultCd;
    }
}
