/*
 * Declares the chat server calls used by ChatActivity. Each method POSTs its entity as the body to
 * a path relative to the Retrofit base URL and returns a b_2 carrying the parsed bean. The caller
 * chains b and a on it, subscribes with an h_2 and keeps the result, treating result code "00" as
 * success and "91" as a reason to log in again.
 */
package com.fenvonia.modulechat.api;

import a.b_2;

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
    b_2<ResultBean> addDialogReceiver(@Body AddDialogReceiverEntity addDialogReceiverEntity);

    /**
     * The page number and page size travel inside the entity as strings, so paging is done
     * entirely through the body.
     */
    @POST("listDialogReceiverByDialogId.json")
    b_2<ListDialogReceiverByDialogIdBean> listDialogReceiverByDialogId(@Body ListDialogReceiverByDialogIdEntity listDialogReceiverByDialogIdEntity);

    @POST("checkDialogShield.json")
    b_2<ResultBean> checkDialogShield(@Body DialogShieldEntity dialogShieldEntity);

    @POST("updateBbsShieldMember.json")
    b_2<ResultBean> updateBbsShieldMember(@Body UpdateBbsShieldMemberEntity updateBbsShieldMemberEntity);

    @POST("removeBbsShieldMember.json")
    b_2<ResultBean> removeBbsShieldMember(@Body RemoveBbsShieldMemberEntity removeBbsShieldMemberEntity);

}
