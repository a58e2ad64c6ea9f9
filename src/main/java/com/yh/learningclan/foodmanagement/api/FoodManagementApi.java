/*
 * Declares the food-management server calls for Retrofit to implement, each a POST to a relative
 * .json path resolved against the base URL of the Retrofit instance that creates it. Most methods
 * send an entity object as the request body, serialized by that instance's converter, and parse
 * the reply into a matching bean; getMsaAdminReport and getMsaAdminModel pass an adminId as a URL
 * query parameter instead. Every method returns an RxJava Observable, so no request goes out until
 * it is subscribed, and each new subscription sends the request again.
 */
package com.yh.learningclan.foodmanagement.api;

import rx.Observable;

import com.yh.learningclan.foodmanagement.bean.CountMsaUnitMemberBean;
import com.yh.learningclan.foodmanagement.bean.CountMsaUnitTypeBean;
import com.yh.learningclan.foodmanagement.bean.GetMsaAdminMemberLearningBean;
import com.yh.learningclan.foodmanagement.bean.GetMsaAdminMemberLearningByIdBean;
import com.yh.learningclan.foodmanagement.bean.GetMsaAdminModelBean;
import com.yh.learningclan.foodmanagement.bean.GetMsaAdminReportBean;
import com.yh.learningclan.foodmanagement.bean.GetMsaMemberLearningBean;
import com.yh.learningclan.foodmanagement.bean.GetMsaMemberLearningByUnitIdBean;
import com.yh.learningclan.foodmanagement.bean.GetUnitByIdBean;
import com.yh.learningclan.foodmanagement.bean.ListAdminV2Bean;
import com.yh.learningclan.foodmanagement.bean.ListAttentionUnitBean;
import com.yh.learningclan.foodmanagement.bean.ListGatherAndTeachingRefBean;
import com.yh.learningclan.foodmanagement.bean.ListMemberBean;
import com.yh.learningclan.foodmanagement.bean.ListMsaAdminMemberByIdBean;
import com.yh.learningclan.foodmanagement.bean.ListMsaAdminMemberCorrectPercentageBean;
import com.yh.learningclan.foodmanagement.bean.ListMsaAdminMemberFinishTeachingBean;
import com.yh.learningclan.foodmanagement.bean.ListMsaAdminMemberHalfLearningBean;
import com.yh.learningclan.foodmanagement.bean.ListMsaAdminMemberPrivilegeBean;
import com.yh.learningclan.foodmanagement.bean.ListMsaFsAdminMemberByIddBean;
import com.yh.learningclan.foodmanagement.bean.ListMsaMemberCorrectPercentageBean;
import com.yh.learningclan.foodmanagement.bean.ListMsaMemberFinishTeachingBean;
import com.yh.learningclan.foodmanagement.bean.ListMsaMemberHalfLearningBean;
import com.yh.learningclan.foodmanagement.bean.ListMsaUnitMemberPrivilegeBean;
import com.yh.learningclan.foodmanagement.bean.ListMsaUnitTypeBean;
import com.yh.learningclan.foodmanagement.bean.ListUnitBean;
import com.yh.learningclan.foodmanagement.bean.ListUnitDynamicBean;
import com.yh.learningclan.foodmanagement.bean.StatsAdminMemberTeachingByIdV2Bean;
import com.yh.learningclan.foodmanagement.bean.StatsMemberTeachingByIdV2Bean;
import com.yh.learningclan.foodmanagement.entity.CountMsaUnitMemberEntity;
import com.yh.learningclan.foodmanagement.entity.CountMsaUnitTypeEntity;
import com.yh.learningclan.foodmanagement.entity.GetMsaAdminMemberLearningByIdEntity;
import com.yh.learningclan.foodmanagement.entity.GetMsaAdminMemberLearningEntity;
import com.yh.learningclan.foodmanagement.entity.GetMsaMemberLearningByUnitIdEntity;
import com.yh.learningclan.foodmanagement.entity.GetMsaMemberLearningEntity;
import com.yh.learningclan.foodmanagement.entity.GetUnitByIdEntity;
import com.yh.learningclan.foodmanagement.entity.ListAdminEntity;
import com.yh.learningclan.foodmanagement.entity.ListAdminV2Entity;
import com.yh.learningclan.foodmanagement.entity.ListAttentionUnitEntity;
import com.yh.learningclan.foodmanagement.entity.ListGatherAndTeachingRefAdminEntity;
import com.yh.learningclan.foodmanagement.entity.ListGatherAndTeachingRefEntity;
import com.yh.learningclan.foodmanagement.entity.ListMemberEntity;
import com.yh.learningclan.foodmanagement.entity.ListMsaAdminMemberByIdEntity;
import com.yh.learningclan.foodmanagement.entity.ListMsaAdminMemberCorrectPercentageEntity;
import com.yh.learningclan.foodmanagement.entity.ListMsaAdminMemberFinishTeachingEntity;
import com.yh.learningclan.foodmanagement.entity.ListMsaAdminMemberHalfLearningEntity;
import com.yh.learningclan.foodmanagement.entity.ListMsaAdminMemberPrivilegeEntity;
import com.yh.learningclan.foodmanagement.entity.ListMsaFsAdminMemberByIdEntity;
import com.yh.learningclan.foodmanagement.entity.ListMsaMemberCorrectPercentageEntity;
import com.yh.learningclan.foodmanagement.entity.ListMsaMemberFinishTeachingEntity;
import com.yh.learningclan.foodmanagement.entity.ListMsaMemberHalfLearningEntity;
import com.yh.learningclan.foodmanagement.entity.ListMsaUnitMemberPrivilegeEntity;
import com.yh.learningclan.foodmanagement.entity.ListMsaUnitTypeEntity;
import com.yh.learningclan.foodmanagement.entity.ListUnitDynamicEntity;
import com.yh.learningclan.foodmanagement.entity.ListUnitEntity;
import com.yh.learningclan.foodmanagement.entity.StatsAdminMemberTeachingByIdV2Entity;
import com.yh.learningclan.foodmanagement.entity.StatsMemberTeachingByIdV2Entity;
import com.yh.learningclan.foodmanagement.entity.UpdateAttentionUnitEntity;
import com.yh.librarycommon.bean.ResultBean;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface FoodManagementApi {
    /**
     * An HTTP or parse failure reaches the subscriber through onError, not as an exception thrown
     * from this method.
     */
    @POST("countMsaUnitMember.json")
    Observable<CountMsaUnitMemberBean> countMsaUnitMember(@Body CountMsaUnitMemberEntity entity);

    @POST("countMsaUnitType.json")
    Observable<CountMsaUnitTypeBean> countMsaUnitType(@Body CountMsaUnitTypeEntity entity);

    /**
     * The ById form of getMsaAdminMemberLearning below; the two use separate entity and bean
     * types, so their arguments are not interchangeable.
     */
    @POST("getMsaAdminMemberLearningById.json")
    Observable<GetMsaAdminMemberLearningByIdBean> getMsaAdminMemberLearningById(@Body GetMsaAdminMemberLearningByIdEntity entity);

    /**
     * Admin-side learning query; getMsaMemberLearning is its member-side counterpart with its own
     * types.
     */
    @POST("getMsaAdminMemberLearning.json")
    Observable<GetMsaAdminMemberLearningBean> getMsaAdminMemberLearning(@Body GetMsaAdminMemberLearningEntity entity);

    /**
     * Only the fields the caller sets in GetMsaMemberLearningByUnitIdEntity reach the server; this
     * method adds nothing to the request.
     */
    @POST("getMsaMemberLearningByUnitId.json")
    Observable<GetMsaMemberLearningByUnitIdBean> getMsaMemberLearningByUnitId(@Body GetMsaMemberLearningByUnitIdEntity entity);

    @POST("getMsaMemberLearning.json")
    Observable<GetMsaMemberLearningBean> getMsaMemberLearning(@Body GetMsaMemberLearningEntity entity);

    /**
     * The id to fetch travels inside the entity body, not in the path or query.
     */
    @POST("getUnitById.json")
    Observable<GetUnitByIdBean> getUnitById(@Body GetUnitByIdEntity entity);

    /**
     * Returns ListAttentionUnitBean, while updateAttentionUnit below answers with the shared
     * ResultBean instead.
     */
    @POST("listAttentionUnit.json")
    Observable<ListAttentionUnitBean> listAttentionUnit(@Body ListAttentionUnitEntity entity);

    /**
     * Admin-side V2 stats; statsMemberTeachingByIdV2 is the member-side counterpart with separate
     * entity and bean types.
     */
    @POST("statsAdminMemberTeachingByIdV2.json")
    Observable<StatsAdminMemberTeachingByIdV2Bean> statsAdminMemberTeachingByIdV2(@Body StatsAdminMemberTeachingByIdV2Entity entity);

    @POST("statsMemberTeachingByIdV2.json")
    Observable<StatsMemberTeachingByIdV2Bean> statsMemberTeachingByIdV2(@Body StatsMemberTeachingByIdV2Entity entity);

    /**
     * The only call here whose reply is the library's generic ResultBean rather than a bean from
     * this module.
     */
    @POST("updateAttentionUnit.json")
    Observable<ResultBean> updateAttentionUnit(@Body UpdateAttentionUnitEntity entity);

    /**
     * listAdmin below also parses into ListAdminV2Bean, so code that reads this bean serves both
     * calls.
     */
    @POST("listAdminV2.json")
    Observable<ListAdminV2Bean> listAdminV2(@Body ListAdminV2Entity entity);

    /**
     * listGatherAndTeachingRefAdmin shares this reply type but takes its own Admin entity.
     */
    @POST("listGatherAndTeachingRef.json")
    Observable<ListGatherAndTeachingRefBean> listGatherAndTeachingRef(@Body ListGatherAndTeachingRefEntity entity);

    /**
     * Same ListGatherAndTeachingRefBean reply as listGatherAndTeachingRef, sent with
     * ListGatherAndTeachingRefAdminEntity.
     */
    @POST("listGatherAndTeachingRefAdmin.json")
    Observable<ListGatherAndTeachingRefBean> listGatherAndTeachingRefAdmin(@Body ListGatherAndTeachingRefAdminEntity entity);

    /**
     * No body: adminId is URL-encoded into the query string, and Retrofit leaves a null adminId
     * out of the URL.
     */
    @POST("getMsaAdminReport.json")
    Observable<GetMsaAdminReportBean> getMsaAdminReport(@Query("adminId") String adminId);

    /**
     * Same query-only form as getMsaAdminReport; e.g. adminId "42" requests
     * getMsaAdminModel.json?adminId=42 relative to the base URL.
     */
    @POST("getMsaAdminModel.json")
    Observable<GetMsaAdminModelBean> getMsaAdminModel(@Query("adminId")  String adminId);

    /**
     * Takes ListAdminEntity but returns ListAdminV2Bean, the reply type of listAdminV2.
     */
    @POST("listAdmin.json")
    Observable<ListAdminV2Bean> listAdmin(@Body ListAdminEntity entity);

    /**
     * Returns ListUnitBean; listUnitDynamic next is a separate call with its own entity and bean.
     */
    @POST("listUnit.json")
    Observable<ListUnitBean> listUnit(@Body ListUnitEntity entity);

    @POST("listUnitDynamic.json")
    Observable<ListUnitDynamicBean> listUnitDynamic(@Body ListUnitDynamicEntity entity);

    /**
     * The path says listUnitMember while the types are ListMemberEntity and ListMemberBean, so
     * search for this call by path, not by type name.
     */
    @POST("listUnitMember.json")
    Observable<ListMemberBean> listUnitMember(@Body ListMemberEntity entity);

    /**
     * Member-side list; listMsaAdminMemberCorrectPercentage further down is the Admin counterpart
     * with separate types.
     */
    @POST("listMsaMemberCorrectPercentage.json")
    Observable<ListMsaMemberCorrectPercentageBean> listMsaMemberCorrectPercentage(@Body ListMsaMemberCorrectPercentageEntity entity);

    /**
     * This call and the next follow the same member-side pattern, each mirrored by an Admin-named
     * call below.
     */
    @POST("listMsaMemberHalfLearning.json")
    Observable<ListMsaMemberHalfLearningBean> listMsaMemberHalfLearning(@Body ListMsaMemberHalfLearningEntity entity);

    @POST("listMsaMemberFinishTeaching.json")
    Observable<ListMsaMemberFinishTeachingBean> listMsaMemberFinishTeaching(@Body ListMsaMemberFinishTeachingEntity entity);

    /**
     * Unit-scoped privilege list; its Admin counterpart is listMsaAdminMemberPrivilege.
     */
    @POST("listMsaUnitMemberPrivilege.json")
    Observable<ListMsaUnitMemberPrivilegeBean> listMsaUnitMemberPrivilege(@Body ListMsaUnitMemberPrivilegeEntity entity);

    /**
     * Shares the unit-type naming with countMsaUnitType above but has its own entity and bean.
     */
    @POST("listMsaUnitType.json")
    Observable<ListMsaUnitTypeBean> listMsaUnitType(@Body ListMsaUnitTypeEntity entity);

    /**
     * From here on the Admin calls mirror the member calls above, each with its own Admin-named
     * entity and bean.
     */
    @POST("listMsaAdminMemberById.json")
    Observable<ListMsaAdminMemberByIdBean> listMsaAdminMemberById(@Body ListMsaAdminMemberByIdEntity entity);

    @POST("listMsaAdminMemberCorrectPercentage.json")
    Observable<ListMsaAdminMemberCorrectPercentageBean> listMsaAdminMemberCorrectPercentage(@Body ListMsaAdminMemberCorrectPercentageEntity entity);

    @POST("listMsaAdminMemberFinishTeaching.json")
    Observable<ListMsaAdminMemberFinishTeachingBean> listMsaAdminMemberFinishTeaching(@Body ListMsaAdminMemberFinishTeachingEntity entity);

    @POST("listMsaAdminMemberHalfLearning.json")
    Observable<ListMsaAdminMemberHalfLearningBean> listMsaAdminMemberHalfLearning(@Body ListMsaAdminMemberHalfLearningEntity entity);

    /**
     * The Admin counterpart of listMsaUnitMemberPrivilege, without the Unit in its name.
     */
    @POST("listMsaAdminMemberPrivilege.json")
    Observable<ListMsaAdminMemberPrivilegeBean> listMsaAdminMemberPrivilege(@Body ListMsaAdminMemberPrivilegeEntity entity);

    /**
     * The reply type is spelled ListMsaFsAdminMemberByIddBean with a double d, unlike its entity,
     * and imports must use that exact spelling.
     */
    @POST("listMsaFsAdminMemberById.json")
    Observable<ListMsaFsAdminMemberByIddBean> listMsaFsAdminMemberById(@Body ListMsaFsAdminMemberByIdEntity entity);
}
