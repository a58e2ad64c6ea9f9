/*
 * Holds a string-keyed map of admin list entries in a public field, as set by the constructor.
 */
package com.fenvonia.modulemessage.holder;

import com.fenvonia.modulemessage.bean.ListAdminBean;

import java.util.HashMap;

/**
 * description:管理员列表的数据持有者
 */

public class AdminListHolder {
    public HashMap<String,ListAdminBean.AdminListBean> adminListMap;

    public AdminListHolder(HashMap<String, ListAdminBean.AdminListBean> adminListMap) {
        this.adminListMap = adminListMap;
    }
}
