/*
 * Declares the chat server calls used by ChatActivity. Each method POSTs its entity as the body to
 * a path relative to the Retrofit base URL and returns an Observable carrying the parsed bean. The caller
 * chains subscribeOn and observeOn on it, subscribes with a Subscriber and keeps the result, treating result code "00" as
 * success and "91" as a reason to log in again.
 */
package com.fenvonia.modulechat.api;

import rx.Observable;

import com.fenvonia.modulechat.bean.ListDialogReceiverByDialogIdBean;
import com.fenvonia.modulechat.entity.AddDialogReceiverEntity;
import com.fenvonia.modulechat.entity.DialogShieldEntity;
import com.fenvonia.modulechat.entity.ListDialogReceiverByDialogIdEntity;
import com.fenvonia.modulechat.entity.RemoveBbsShieldMemberEntity;
import com.fenvonia.modulechat.entity.UpdateBbsShieldMemberEntity;
import com.yh.librarycommon.bean.ResultBean;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 聊天相关
 */

public interface ChatApi {

    @POST("addDialogReceiver.json")
    Observable<ResultBean> addDialogReceiver(@Body AddDialogReceiverEntity addDialogReceiverEntity);

    /**
     * The page number and page size travel inside the entity as strings, so paging is done
     * entirely through the body.
     */
    @POST("listDialogReceiverByDialogId.json")
    Observable<ListDialogReceiverByDialogIdBean> listDialogReceiverByDialogId(@Body ListDialogReceiverByDialogIdEntity listDialogReceiverByDialogIdEntity);

    @POST("checkDialogShield.json")
    Observable<ResultBean> checkDialogShield(@Body DialogShieldEntity dialogShieldEntity);

    @POST("updateBbsShieldMember.json")
    Observable<ResultBean> updateBbsShieldMember(@Body UpdateBbsShieldMemberEntity updateBbsShieldMemberEntity);

    @POST("removeBbsShieldMember.json")
    Observable<ResultBean> removeBbsShieldMember(@Body RemoveBbsShieldMemberEntity removeBbsShieldMemberEntity);

}
