package com.fenvonia.modulemessage.entity;

import java.util.List;

/**
 * Request body of listUnitVo.json: the units to fetch.
 */
public class ListUnitVoEntity {
    private List<String> idList;

    public void setIdList(List<String> idList) {
        this.idList = idList;
    }
}
