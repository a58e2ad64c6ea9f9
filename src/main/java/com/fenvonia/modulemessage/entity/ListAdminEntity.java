package com.fenvonia.modulemessage.entity;

import java.util.List;

/**
 * Request body of listAdmin.json: the supervision offices to fetch.
 */
public class ListAdminEntity {
    private List<String> idList;

    public void setIdList(List<String> idList) {
        this.idList = idList;
    }
}
