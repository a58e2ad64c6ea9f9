package com.fenvonia.moduleidentify.api;

import rx.Observable;

import com.fenvonia.moduleidentify.bean.DeleteMemberCertBean;
import com.fenvonia.moduleidentify.bean.GetMemberCertBean;
import com.fenvonia.moduleidentify.bean.GetMemberTransferBean;
import com.fenvonia.moduleidentify.bean.GetUnitByLicenseNumberBean;
import com.fenvonia.moduleidentify.bean.ResultBeans;
import com.fenvonia.moduleidentify.entity.DeleteMemberCertEntity;
import com.fenvonia.moduleidentify.entity.SaveMemberCertEntity;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit service for unit certification. Each call returns an Observable that the caller subscribes to;
 * paths are relative to the base URL of the HttpMethod instance that creates this interface.
 */
public interface MemberCertApi {
    /**
     * 获取单位信息
     *
     * @param areaCode 地区编码
     */
    @POST("getMemberCertV2.json")
    Observable<GetMemberCertBean> getMemberCertV2(@Query("areaCode") String areaCode);


    /**
     * Form-encoded, so the user name is sent as a body field rather than a query parameter;
     * FormUrlEncoded requires at least one Field argument.
     */
    @FormUrlEncoded
    @POST("getMemberTransfer.json")
    Observable<GetMemberTransferBean> getMemberTransfer(@Field("userName") String userName);


    /**
     * 根据营业执照号获取单位信息
     */
    @FormUrlEncoded
    @POST("getUnitByLicenseNumber.json")
    Observable<GetUnitByLicenseNumberBean> getUnitByLicenseNumber(@Field("licenseNumber") String licenseNumber);


    /**
     * 保存单位认证信息
     */
    @POST("saveMemberCert.json")
    Observable<ResultBeans> saveMemberCert(@Body SaveMemberCertEntity saveMemberCertEntity);

    /**
     * 删除单位认证信息
     */
    @POST("deleteMemberCert.json")
    Observable<DeleteMemberCertBean> deleteMemberCert(@Body DeleteMemberCertEntity deleteMemberCertEntity);

}
