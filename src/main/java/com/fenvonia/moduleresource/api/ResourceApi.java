/*
 * Retrofit service for the resource module's learning-resource and class endpoints. Each method
 * posts one entity object as the request body to a path relative to the client's base URL. It
 * returns an Observable that emits the parsed response bean.
 */
package com.fenvonia.moduleresource.api;

import rx.Observable;

import com.fenvonia.moduleresource.bean.ClassBean;
import com.fenvonia.moduleresource.bean.ListResourceBean;
import com.fenvonia.moduleresource.bean.SearchResourceBean;
import com.fenvonia.moduleresource.entity.DownloadResourceEntity;
import com.fenvonia.moduleresource.entity.ListClassEntity;
import com.fenvonia.moduleresource.entity.ListResourceEntity;
import com.fenvonia.moduleresource.entity.SearchResourceEntity;
import com.yh.librarycommon.bean.ResultBean;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ResourceApi {
    /**
     * 下载学习资源
     */
    @POST("downloadResource.json")
    public Observable<ResultBean> downloadResource(@Body DownloadResourceEntity downloadResourceEntity);
    /**
     * 搜索学习资源
     */
    @POST("searchResource.json")
    public Observable<SearchResourceBean> searchResource(@Body SearchResourceEntity searchResourceEntity);
    /**
     * 学习资源列表接口
     */
    @POST("listResource.json")
    public Observable<ListResourceBean> listResource(@Body ListResourceEntity listResourceEntity);
    /**
     * 查询班级信息
     */
    @POST("listClass.json")
    public Observable<ClassBean> listClass(@Body ListClassEntity listClassEntity);
}
