/*
 * Retrofit declaration of a form-encoded POST to listTeachingRef.json that sends the two ids as
 * form fields and emits the parsed ListTeachingRefBean as an RxJava Observable.
 */
package com.fenvonia.modulejpush.api;

import rx.Observable;

import com.fenvonia.modulejpush.bean.ListTeachingRefBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ListTeachingRefService {
    @FormUrlEncoded
    @POST("listTeachingRef.json")
    Observable<ListTeachingRefBean> listTeachingRef(@Field("teachingGatherId") String teachingGatherId, @Field("classId") String classId);
}
