/*
 * Wraps a string-keyed map of unit list entries so it can be carried in a Parcel. writeToParcel
 * writes only the map with writeMap, and the constructor reached through CREATOR reads it with
 * readHashMap, so both sides must change together if fields are added.
 */
package com.fenvonia.modulemessage.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

/**
 * description:通过parcelable的方式来传递hashmap
 */

public class UnitListBeanMapBean implements Parcelable {
    private HashMap<String ,ListUnitBean.UnitListBean> unitListBeanHashMap;

    public HashMap<String, ListUnitBean.UnitListBean> getUnitListBeanHashMap() {
        return unitListBeanHashMap;
    }

    public void setUnitListBeanHashMap(HashMap<String, ListUnitBean.UnitListBean> unitListBeanHashMap) {
        this.unitListBeanHashMap = unitListBeanHashMap;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeMap(this.unitListBeanHashMap);
    }

    public UnitListBeanMapBean() {
    }

    protected UnitListBeanMapBean(Parcel in) {
        // The unit entry class's loader is passed so readHashMap can find that class when
        // rebuilding each value.
        this.unitListBeanHashMap = in.readHashMap(ListUnitBean.UnitListBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<UnitListBeanMapBean> CREATOR = new Parcelable.Creator<UnitListBeanMapBean>() {
        @Override
        public UnitListBeanMapBean createFromParcel(Parcel source) {
            return new UnitListBeanMapBean(source);
        }

        @Override
        public UnitListBeanMapBean[] newArray(int size) {
            return new UnitListBeanMapBean[size];
        }
    };
}
