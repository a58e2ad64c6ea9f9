package com.yh.extra.http.constant;

import reactive.ApiObservable;

import com.yh.extra.http.bean.GetRegisteredRoleBean;
import com.yh.extra.http.bean.LoginForMobileEcBean;
import com.yh.extra.http.entity.ChangeRoleToEntity;
import com.yh.librarycommon.bean.ResultBean;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ReLoginService
{

    @POST("loginForMobileApp.json")
    ApiObservable<LoginForMobileEcBean> loginForMobileApp(@Query("userId") String userId, @Query("password") String password, @Query("terminalType") String terminalType);

    @POST("getRegisteredRole.json")
    ApiObservable<GetRegisteredRoleBean> getRegisteredRole(@Body Object body);

    @POST("changeRoleTo.json")
    ApiObservable<ResultBean> changeRole(@Body ChangeRoleToEntity entity);
}
