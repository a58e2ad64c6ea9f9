/*
 * Declares the course requests as Retrofit POST calls, each returning an RxJava 1 Observable of a
 * reply bean. Two request styles are used. Form-encoded calls send named string fields, and the
 * other calls send one object as the request body. Callers such as AllCourseActivity subscribe off
 * the main thread and read the reply bean on it.
 */
package com.fenvonia.modulecourse.api;

import rx.Observable;

import com.fenvonia.modulecourse.bean.AnswerLearningItemBean;
import com.fenvonia.modulecourse.bean.GetMemberCertStatusBean;
import com.fenvonia.modulecourse.bean.GetSliderImgsBean;
import com.fenvonia.modulecourse.bean.GetTeachingGatherForPlatformBean;
import com.fenvonia.modulecourse.bean.GetTeachingGatherInfoBean;
import com.fenvonia.modulecourse.bean.GetTeachingRefAllItemLearningInfoBean;
import com.fenvonia.modulecourse.bean.GetTeachingRefItemLearningInfoBean;
import com.fenvonia.modulecourse.bean.ListCollectedGatherReturnBean;
import com.fenvonia.modulecourse.bean.ListGatherCategoryBean;
import com.fenvonia.modulecourse.bean.ListGatherRefBean;
import com.fenvonia.modulecourse.bean.ListPlatformGatherReturnBean;
import com.fenvonia.modulecourse.bean.ListTeachingRefBean;
import com.fenvonia.modulecourse.bean.SelectTeachingRefForLearningBean;
import com.fenvonia.modulecourse.bean.UpdateTeachingRefLearningBean;
import com.fenvonia.modulecourse.entity.AnswerLearningItemEntity;
import com.fenvonia.modulecourse.entity.GetTeachingGatherForPlatformEntity;
import com.fenvonia.modulecourse.entity.GetTeachingRefAllItemLearningInfoEntity;
import com.fenvonia.modulecourse.entity.GetTeachingRefItemLearningInfoEntity;
import com.fenvonia.modulecourse.entity.ListCollectedGatherEntity;
import com.fenvonia.modulecourse.entity.ListGatherRefEntity;
import com.fenvonia.modulecourse.entity.ListPlatformGatherEntity;
import com.fenvonia.modulecourse.entity.SelectTeachingRefForLearningEntity;
import com.fenvonia.modulecourse.entity.UpdateTeachingGatherCollectionEntity;
import com.fenvonia.modulecourse.entity.UpdateTeachingRefLearningEntity;
import com.yh.librarycommon.bean.ResultBean;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit interface for the course endpoints. Each path is resolved against the base URL of the
 * client that creates it, and every call returns an Observable, so nothing is sent until the returned object
 * is subscribed.
 */
public interface CourseApi {

    @FormUrlEncoded
    @POST("getTeachingGatherInfo.json")
    Observable<GetTeachingGatherInfoBean> getTeachingGatherInfo(@Field("teachingGatherId") String id);


    /**
     * Sends both teachingGatherId and classId in a single form body.
     */
    @FormUrlEncoded
    @POST("listTeachingRef.json")
    Observable<ListTeachingRefBean> listTeachingRef(@Field("teachingGatherId") String id, @Field("classId") String classId);

    @FormUrlEncoded
    @POST("getSliderImgs.json")
    Observable<GetSliderImgsBean> getSliderImgs(@Field("imageType") String imageType);

    /**
     * Returns the same ListTeachingRefBean type as listTeachingRef, but the request is keyed by
     * teachingGatherId and sendType.
     */
    @FormUrlEncoded
    @POST("listPlatformTeachingRef.json")
    Observable<ListTeachingRefBean> listPlatformTeachingRef(@Field("teachingGatherId") String teachingGatherId, @Field("sendType") String sendType);

    @FormUrlEncoded
    @POST("listGatherCategory.json")
    Observable<ListGatherCategoryBean> listGatherCategory(@Field("platformTypeId") String platformTypeId);

    @POST("answerLearningItem.json")
    Observable<AnswerLearningItemBean> answerLearningItem(@Body AnswerLearningItemEntity answerLearningItemEntity);

    /**
     * Accepts any Object as the body, so the caller decides what is serialized.
     */
    @POST("getMemberCertStatus.json")
    Observable<GetMemberCertStatusBean> getMemberCertStatus(@Body Object object);

    @POST("getTeachingGatherForPlatform.json")
    Observable<GetTeachingGatherForPlatformBean> getTeachingGatherForPlatform(@Body GetTeachingGatherForPlatformEntity getTeachingGatherForPlatformEntity);

    @POST("getTeachingRefAllItemLearningInfo.json")
    Observable<GetTeachingRefAllItemLearningInfoBean> getTeachingRefAllItemLearningInfo(@Body GetTeachingRefAllItemLearningInfoEntity getTeachingRefAllItemLearningInfoEntity);

    @POST("getTeachingRefItemLearningInfo.json")
    Observable<GetTeachingRefItemLearningInfoBean> getTeachingRefItemLearningInfo(@Body GetTeachingRefItemLearningInfoEntity getTeachingRefItemLearningInfoEntity);

    @POST("listCollectedGather.json")
    Observable<ListCollectedGatherReturnBean> listCollectedGather(@Body ListCollectedGatherEntity listCollectedGatherEntity);

    @POST("listGatherRef.json")
    Observable<ListGatherRefBean> listGatherRef(@Body ListGatherRefEntity listGatherRefEntity);

    /**
     * AllCourseActivity calls this with a query holding the page number, page size 20, type "8"
     * and at most one of isNew, isHot or isOpen. The reply's result code and list drive that
     * screen.
     */
    @POST("listPlatformGather.json")
    Observable<ListPlatformGatherReturnBean> listPlatformGather(@Body ListPlatformGatherEntity listPlatformGatherEntity);

    @POST("selectTeachingRefForLearning.json")
    Observable<SelectTeachingRefForLearningBean> selectTeachingRefForLearning(@Body SelectTeachingRefForLearningEntity selectTeachingRefForLearningEntity);

    /**
     * Replies with the shared ResultBean type rather than a bean specific to one screen.
     */
    @POST("updateTeachingGatherCollection.json")
    Observable<ResultBean> updateTeachingGatherCollection(@Body UpdateTeachingGatherCollectionEntity updateTeachingGatherCollectionEntity);

    @POST("updateTeachingRefLearning.json")
    Observable<UpdateTeachingRefLearningBean> updateTeachingRefLearning(@Body UpdateTeachingRefLearningEntity updateTeachingRefLearningEntity);

}
