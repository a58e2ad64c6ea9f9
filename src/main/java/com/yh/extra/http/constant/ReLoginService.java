package com.yh.extra.http.constant;

import rx.Observable;

import com.yh.extra.http.bean.GetRegisteredRoleBean;
import com.yh.extra.http.bean.LoginForMobileBean;
import com.yh.extra.http.entity.ChangeRoleToEntity;
import com.yh.librarycommon.bean.ResultBean;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ReLoginService
{

    @POST("loginForMobileApp.json")
    Observable<LoginForMobileBean> loginForMobileApp(@Query("userId") String userId, @Query("password") String password, @Query("terminalType") String terminalType);

    @POST("getRegisteredRole.json")
    Observable<GetRegisteredRoleBean> getRegisteredRole(@Body Object body);

    @POST("changeRoleTo.json")
    Observable<ResultBean> changeRole(@Body ChangeRoleToEntity entity);
}
