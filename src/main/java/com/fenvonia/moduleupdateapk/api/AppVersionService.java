/*
 * Retrofit interface whose fetchAppVersion posts a SelectAppVersionEntity as the request body to
 * selectAppVersion.json and returns an Observable emitting the SelectAppVersionBean reply.
 */
package com.fenvonia.moduleupdateapk.api;

import rx.Observable;

import com.fenvonia.moduleupdateapk.bean.SelectAppVersionBean;
import com.fenvonia.moduleupdateapk.entity.SelectAppVersionEntity;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 描述:查询app版本信息
 */

public interface AppVersionService {
    @POST("selectAppVersion.json")
    Observable<SelectAppVersionBean> fetchAppVersion(@Body SelectAppVersionEntity selectAppVersionEntity);
}
