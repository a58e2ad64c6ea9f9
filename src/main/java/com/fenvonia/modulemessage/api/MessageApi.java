/*
 * Declares the message module's Retrofit endpoints, each a POST that returns an RxJava Observable
 * of the parsed response bean. Twelve send a request entity as the JSON body. listAdminId,
 * countNotice and deleteAnnouncement instead send their arguments as URL query parameters. Paths
 * are relative, so they resolve against the base URL of the Retrofit instance that creates this
 * interface, such as the one HttpMethod gives AddAdminIdActivity. Nothing goes over the network
 * until the returned Observable is subscribed.
 */
package com.fenvonia.modulemessage.api;

import com.fenvonia.modulemessage.bean.CountNoticeBean;
import com.fenvonia.modulemessage.bean.GetAnnouncementBean;
import com.fenvonia.modulemessage.bean.ListAdminBean;
import com.fenvonia.modulemessage.bean.ListAdminIdBean;
import com.fenvonia.modulemessage.bean.ListNoticeBean;
import com.fenvonia.modulemessage.bean.ListRecentDialogBean;
import com.fenvonia.modulemessage.bean.ListRecentNoticeBean;
import com.fenvonia.modulemessage.bean.ListUnitBean;
import com.fenvonia.modulemessage.bean.ListUnitVoBean;
import com.fenvonia.modulemessage.bean.SelectNoticeDetailBean;
import com.fenvonia.modulemessage.bean.SelectNoticeListBean;
import com.fenvonia.modulemessage.bean.SelectSysNoticeDetailBean;
import com.fenvonia.modulemessage.bean.SelectSysNoticeListBean;
import com.fenvonia.modulemessage.entity.DeleteSysNoticeMemberEntity;
import com.fenvonia.modulemessage.entity.GetAnnouncementEntity;
import com.fenvonia.modulemessage.entity.ListAdminEntity;
import com.fenvonia.modulemessage.entity.ListNoticeEntity;
import com.fenvonia.modulemessage.entity.ListRecentDialogEntity;
import com.fenvonia.modulemessage.entity.ListRecentNoticeEntity;
import com.fenvonia.modulemessage.entity.ListUnitEntity;
import com.fenvonia.modulemessage.entity.ListUnitVoEntity;
import com.fenvonia.modulemessage.entity.SelectNoticeDetailEntity;
import com.fenvonia.modulemessage.entity.SelectNoticeListEntity;
import com.fenvonia.modulemessage.entity.SelectSysNoticeDetailEntity;
import com.fenvonia.modulemessage.entity.SelectSysNoticeListEntity;
import com.yh.librarycommon.bean.ResultBean;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

public interface MessageApi
{
	/**
	 * Returns the shared ResultBean instead of an endpoint-specific bean; deleteAnnouncement does
	 * the same.
	 */
	@POST("deleteSysNoticeMember.json")
	Observable<ResultBean> deleteSysNoticeMember(@Body DeleteSysNoticeMemberEntity deleteSysNoticeMemberEntity);

	@POST("getAnnouncement.json")
	Observable<GetAnnouncementBean> getAnnouncement(@Body GetAnnouncementEntity getAnnouncementEntity);

	/**
	 * AddAdminIdActivity calls this with the ids from listAdminId as the body; a non-2xx response
	 * reaches the subscriber through onError, which shows the no-data view there.
	 */
	@POST("listAdmin.json")
	Observable<ListAdminBean> listAdmin(@Body ListAdminEntity listAdminEntity);

	@POST("listNotice.json")
	Observable<ListNoticeBean> listNotice(@Body ListNoticeEntity listNoticeEntity);

	@POST("listRecentDialog.json")
	Observable<ListRecentDialogBean> listRecentDialog(@Body ListRecentDialogEntity listRecentDialogEntity);

	@POST("listRecentNotice.json")
	Observable<ListRecentNoticeBean> listRecentNotice(@Body ListRecentNoticeEntity listRecentNoticeEntity);

	@POST("listUnit.json")
	Observable<ListUnitBean> listUnit(@Body ListUnitEntity listUnitEntity);

	@POST("listUnitVo.json")
	Observable<ListUnitVoBean> listUnitVo(@Body ListUnitVoEntity listUnitVoEntity);

	@POST("selectNoticeDetail.json")
	Observable<SelectNoticeDetailBean> selectNoticeDetail(@Body SelectNoticeDetailEntity selectNoticeDetailEntity);

	@POST("selectNoticeList.json")
	Observable<SelectNoticeListBean> selectNoticeList(@Body SelectNoticeListEntity selectNoticeListEntity);

	@POST("selectSysNoticeDetail.json")
	Observable<SelectSysNoticeDetailBean> selectSysNoticeDetail(@Body SelectSysNoticeDetailEntity selectSysNoticeDetailEntity);

	/**
	 * Like the other body-based calls, the entity is serialized by the converter configured on the
	 * Retrofit instance.
	 */
	@POST("selectSysNoticeList.json")
	Observable<SelectSysNoticeListBean> selectSysNoticeList(@Body SelectSysNoticeListEntity selectSysNoticeListEntity);

	/**
	 * 根据区域代码查询监管所id
	 */
	@POST("listAdminId.json")
	Observable<ListAdminIdBean> listAdminId(
			@Query("areaCode") String areaCode
	);

	/**
	 * 统计通知条数
	 */
	@POST("countNotice.json")
	Observable<CountNoticeBean> countNotice(
			@Query("adminId") String adminId,
			@Query("unitId") String unitId
	);

	/**
	 * The id travels as a query parameter on a POST, so the body is empty; Retrofit omits a query
	 * parameter whose value is null.
	 */
	@POST("deleteAnnouncement.json")
	Observable<ResultBean> deleteAnnouncement(
			@Query("id") String id
	);
}
