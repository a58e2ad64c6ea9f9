/*
 * Wraps a string-keyed map of admin list entries so it can be carried in a Parcel. writeToParcel
 * writes only the map, with writeMap, and the Parcel constructor reached through CREATOR reads it
 * back with readHashMap. Any field added later must be written and read in the same order in both
 * places.
 */
package com.fenvonia.modulemessage.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

/**
 * description:通过parcelable的方式来传递hashmap
 */

public class AdminListBeanMapBean implements Parcelable {
    private HashMap<String,ListAdminBean.AdminListBean> adminListBeanMap;

    public HashMap<String, ListAdminBean.AdminListBean> getAdminListBeanMap() {
        return adminListBeanMap;
    }

    public void setAdminListBeanMap(HashMap<String, ListAdminBean.AdminListBean> adminListBeanMap) {
        this.adminListBeanMap = adminListBeanMap;
    }

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeMap(adminListBeanMap);
    }
    public AdminListBeanMapBean() {
    }

    protected AdminListBeanMapBean(Parcel in) {
        // The entry class's loader is passed so readHashMap can find that class when it rebuilds
        // each stored value.
        this.adminListBeanMap = in.readHashMap(ListAdminBean.AdminListBean.class.getClassLoader());
    }
    public static final Parcelable.Creator<AdminListBeanMapBean> CREATOR = new Parcelable.Creator<AdminListBeanMapBean>() {
        @Override
        public AdminListBeanMapBean createFromParcel(Parcel source) {
            return new AdminListBeanMapBean(source);
        }

        @Override
        public AdminListBeanMapBean[] newArray(int size) {
            return new AdminListBeanMapBean[size];
        }
    };

}
