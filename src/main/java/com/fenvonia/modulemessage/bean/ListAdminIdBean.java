package com.fenvonia.modulemessage.bean;

import java.util.List;

/**
 * The ids of the supervision offices of an area (listAdminId.json).
 */
public class ListAdminIdBean {
    private String resultCd;
    private List<String> idList;

    public String getResultCd() {
        return resultCd;
    }

    public List<String> getIdList() {
        return idList;
    }
}
