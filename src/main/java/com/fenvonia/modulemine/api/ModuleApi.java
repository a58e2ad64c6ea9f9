/*
 * Declares the mine module's Retrofit endpoints, each returning an RxJava 1 Observable for a POST
 * to a relative .json path. Each call runs only when its Observable is subscribed. Parameters
 * travel in three ways. countNotice and listAdminId send query parameters. Most calls pass a
 * request object with @Body, written by the converter configured on the Retrofit instance. The
 * password, phone and account calls send form-encoded fields. Calls that need no typed reply
 * return the shared ResultBean, and the caller checks its resultCd.
 */
package com.fenvonia.modulemine.api;

import com.fenvonia.modulemine.bean.ClassBean;
import com.fenvonia.modulemine.bean.CountNoticeBean;
import com.fenvonia.modulemine.bean.ListAdminIdBean;
import com.fenvonia.modulemine.bean.ListCollectedGathersBean;
import com.fenvonia.modulemine.bean.ListMyOrderBean;
import com.fenvonia.modulemine.bean.ListPlatformGatherReturnBean;
import com.fenvonia.modulemine.bean.ListPrivilegeGathersBean;
import com.fenvonia.modulemine.bean.ListUnfinishedGatherAndTeachingRefByClassIdBean;
import com.fenvonia.modulemine.bean.LogoutBean;
import com.fenvonia.modulemine.bean.SelectMemberInfoBean;
import com.fenvonia.modulemine.bean.StatsMemberPlatformTeachingBean;
import com.fenvonia.modulemine.bean.StatsMemberTeachingByClassIdBean;
import com.fenvonia.modulemine.bean.UploadFileLocalBean;
import com.fenvonia.modulemine.entity.ListClassEntity;
import com.fenvonia.modulemine.entity.ListCollectedGatherEntity;
import com.fenvonia.modulemine.entity.ListMyOrderEntity;
import com.fenvonia.modulemine.entity.ListPlatformGatherEntity;
import com.fenvonia.modulemine.entity.ListPrivilegeGatherEntity;
import com.fenvonia.modulemine.entity.ListUnfinishedGatherAndTeachingRefByClassIdEntity;
import com.fenvonia.modulemine.entity.StatsMemberPlatformTeachingEntity;
import com.fenvonia.modulemine.entity.StatsMemberTeachingByClassIdEntity;
import com.fenvonia.modulemine.entity.UpdateMemberIdentityEntity;
import com.fenvonia.modulemine.entity.UpdateMemberInfoForPersonEntity;
import com.fenvonia.modulemine.entity.UpdateMemberInfoForPersonImgEntity;
import com.yh.librarycommon.bean.ResultBean;

import okhttp3.MultipartBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The mine module's calls to the backend, relative to HttpMethod's base URL.
 */
public interface ModuleApi {
    /**
     * Both ids travel in the URL query string, even though the method is POST.
     */
    @POST("countNotice.json")
    Observable<CountNoticeBean> countNotice(@Query("adminId") String adminId, @Query("unitId") String unitId);

    @POST("listAdminId.json")
    Observable<ListAdminIdBean> listAdminId(@Query("areaCode") String areaCode);

    /**
     * Typed as Object, so any body the converter can write is accepted.
     */
    @POST("selectMemberInfo.json")
    Observable<SelectMemberInfoBean> selectMemberInfo(@Body Object body);

    @POST("updateMemberInfo.json")
    Observable<ResultBean> updateMemberInfo(@Body UpdateMemberInfoForPersonEntity entity);

    @POST("updateMemberInfoForPersonImg.json")
    Observable<ResultBean> updateMemberInfoForPersonImg(@Body UpdateMemberInfoForPersonImgEntity entity);

    /**
     * Takes a ready-built multipart body, so the caller assembles the file parts.
     */
    @POST("uploadFileLocal.json")
    Observable<UploadFileLocalBean> uploadFileLocal(@Body MultipartBody body);

    @POST("updateMemberIdentity.json")
    Observable<ResultBean> updateMemberIdentity(@Body UpdateMemberIdentityEntity entity);

    @POST("listMyOrder.json")
    Observable<ListMyOrderBean> listMyOrder(@Body ListMyOrderEntity entity);

    /**
     * Also takes an untyped body, but its reply has its own bean rather than the shared
     * ResultBean.
     */
    @POST("logout.json")
    Observable<LogoutBean> logout(@Body Object body);

    @POST("listClass.json")
    Observable<ClassBean> listClass(@Body ListClassEntity entity);

    @POST("statsMemberTeachingByClassId.json")
    Observable<StatsMemberTeachingByClassIdBean> statsMemberTeachingByClassId(@Body StatsMemberTeachingByClassIdEntity entity);

    @POST("listUnfinishedGatherAndTeachingRefByClassId.json")
    Observable<ListUnfinishedGatherAndTeachingRefByClassIdBean> listUnfinishedGatherAndTeachingRefByClassId(@Body ListUnfinishedGatherAndTeachingRefByClassIdEntity entity);

    @POST("statsMemberPlatformTeaching.json")
    Observable<StatsMemberPlatformTeachingBean> statsMemberPlatformTeaching(@Body StatsMemberPlatformTeachingEntity entity);

    @POST("listPlatformGather.json")
    Observable<ListPlatformGatherReturnBean> listPlatformGather(@Body ListPlatformGatherEntity entity);

    @POST("listPrivilegeGather.json")
    Observable<ListPrivilegeGathersBean> listPrivilegeGather(@Body ListPrivilegeGatherEntity entity);

    @POST("listCollectedGather.json")
    Observable<ListCollectedGathersBean> listCollectedGather(@Body ListCollectedGatherEntity entity);

    @FormUrlEncoded
    @POST("updatePassword.json")
    Observable<ResultBean> updatePassword(@Field("oldPassword") String oldPassword, @Field("newPassword") String newPassword);

    /**
     * The new number is sent under the field name "username".
     */
    @FormUrlEncoded
    @POST("sendUpdatePhoneCode.json")
    Observable<ResultBean> sendUpdatePhoneCode(@Field("username") String mobile);

    /**
     * The field names differ from the parameter names: mobile is sent as "username" and code as
     * "msgCaptcha".
     */
    @FormUrlEncoded
    @POST("updateLoginPhone.json")
    Observable<ResultBean> updateLoginPhone(@Field("password") String password, @Field("username") String mobile, @Field("msgCaptcha") String code);

    /**
     * Only the password is sent, so the account to cancel is the one the current session belongs
     * to.
     */
    @FormUrlEncoded
    @POST("cancelAccount.json")
    Observable<ResultBean> cancelAccount(@Field("password") String password);
}
