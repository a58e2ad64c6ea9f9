/*
 * Declares three Retrofit calls: a form-encoded login that yields LoginForMobileBean, a fetch of
 * registered roles that yields GetRegisteredRoleBean and a role change that yields ResultBean.
 * Each returns an RxJava Observable, and Retrofit sends the request when that Observable is
 * subscribed.
 */
package com.yh.extra.http.constant;

import rx.Observable;

import com.yh.extra.http.bean.GetRegisteredRoleBean;
import com.yh.extra.http.bean.LoginForMobileBean;
import com.yh.extra.http.entity.ChangeRoleToEntity;
import com.yh.librarycommon.bean.ResultBean;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ReLoginService
{

    @FormUrlEncoded
    @POST("loginForMobileApp.json")
    Observable<LoginForMobileBean> loginForMobileApp(@Field("userId") String userId, @Field("password") String password, @Field("terminalType") String terminalType);

    /**
     * The body is typed Object, so whatever value the configured converter can serialize is sent
     * as the request body.
     */
    @POST("getRegisteredRole.json")
    Observable<GetRegisteredRoleBean> getRegisteredRole(@Body Object body);

    @POST("changeRoleTo.json")
    Observable<ResultBean> changeRole(@Body ChangeRoleToEntity entity);
}
