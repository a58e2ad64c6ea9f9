/*
 * Retrofit interface for the login module's server calls. Each method posts to a path relative to
 * the client's base URL and returns an RxJava 1 `Observable` that sends nothing until subscribed.
 * Methods marked `@Body` send the object through the client's converter. `@FormUrlEncoded` methods
 * send their `@Field` values as form parameters.
 */
package com.yh.modulelogin.api;

import rx.Observable;

import com.yh.librarycommon.bean.ResultBean;
import com.yh.modulelogin.bean.GetIdentifyCodeBean;
import com.yh.extra.http.bean.LoginForMobileBean;
import com.yh.modulelogin.entity.SendMsgCodeForAppEntity;
import com.yh.modulelogin.entity.SendVerCodeForAppEntity;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LoginApi {
    @POST("sendMsgCodeForApp.json")
    Observable<ResultBean> sendMsgCode(@Body SendMsgCodeForAppEntity bean);

    @POST("sendVerCodeForApp.json")
    Observable<ResultBean> sendVerCode(@Body SendVerCodeForAppEntity bean);

    /**
     * Called from the forgot-password screen with an empty `Object` as the body; the reply carries
     * the Base64 captcha image.
     */
    @POST("getIdentifyCode.json")
    Observable<GetIdentifyCodeBean> getIdentifyCode(@Body Object object);

    @FormUrlEncoded
    @POST("checkLoginPhone.json")
    Observable<ResultBean> checkLoginPhone(@Field("username") String username);

    @FormUrlEncoded
    @POST("loginForMobileApp.json")
    Observable<LoginForMobileBean> loginForMobileApp(
            @Field("userId") String userId,
            @Field("password") String password,
            @Field("terminalType") String terminalType);

    /**
     * Form parameter names must match the server's expected keys exactly, e.g. "newpassword" in
     * lower case.
     */
    @FormUrlEncoded
    @POST("resetMemberByPhoneForApp.json")
    Observable<ResultBean> resetMemberByPhone(
            @Field("registerMemberType") String registerMemberType,
            @Field("username") String username,
            @Field("msgCaptcha") String msgCaptcha,
            @Field("newpassword") String newpassword);

    @FormUrlEncoded
    @POST("registerMemberForApp.json")
    Observable<ResultBean> registerMemberForApp(
            @Field("username") String username,
            @Field("msgCaptcha") String msgCaptcha,
            @Field("password") String password,
            @Field("fullname") String fullname,
            @Field("memberRoleType") String memberRoleType,
            @Field("terminalType") String terminalType);
}
