/*
 * Holds a string-keyed map of unit list entries in a public field, as set by the constructor.
 */
package com.fenvonia.modulemessage.holder;

import com.fenvonia.modulemessage.bean.ListUnitBean;

import java.util.HashMap;

/**
 * description:单位列表数据holder
 */

public class UnitListHolder {
    public HashMap<String,ListUnitBean.UnitListBean> unitListMap;
    public UnitListHolder(HashMap<String, ListUnitBean.UnitListBean> unitListMap) {
        this.unitListMap = unitListMap;
    }
}
