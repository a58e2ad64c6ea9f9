package com.fenvonia.moduleclass.api;

import rx.Observable;

import com.fenvonia.moduleclass.bean.ApplyJoinClassBean;
import com.fenvonia.moduleclass.bean.ClassBean;
import com.fenvonia.moduleclass.bean.GetClassByCodeBean;
import com.fenvonia.moduleclass.bean.ListClassMemberManageBean;
import com.fenvonia.moduleclass.bean.PostVoteEntity;
import com.fenvonia.moduleclass.bean.QuitclassBean;
import com.fenvonia.moduleclass.bean.SearchClassForJoinBean;
import com.fenvonia.moduleclass.bean.SearchInfoLinkLabelEntity;
import com.fenvonia.moduleclass.bean.SearchVoteEntity;
import com.fenvonia.moduleclass.bean.SelectAuthorityEntity;
import com.fenvonia.moduleclass.bean.SelectClassDetailBean;
import com.fenvonia.moduleclass.bean.SelectSingleVoteEntity;
import com.fenvonia.moduleclass.entity.ApplyJoinClassEntity;
import com.fenvonia.moduleclass.entity.AuthorityFormEntity;
import com.fenvonia.moduleclass.entity.ListClassEntity;
import com.fenvonia.moduleclass.entity.ListClassMemberManageEntity;
import com.fenvonia.moduleclass.entity.PostVoteFormEntity;
import com.fenvonia.moduleclass.entity.QuitclassEntity;
import com.fenvonia.moduleclass.entity.SearchClassForJoinEntity;
import com.fenvonia.moduleclass.entity.SearchInfoLinkLabelFormEntity;
import com.fenvonia.moduleclass.entity.SearchVoteFormEntity;
import com.fenvonia.moduleclass.entity.SelectClassDetailEntity;
import com.fenvonia.moduleclass.entity.SelectSingleVoteFormEntity;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Every call is a POST relative to the client's base URL and returns an Observable of the response
 * type.
 * Callers in this module check a result code of "00" for success and "91" for a lost login.
 */
public interface ClassApi {

    /**
     * 申请加入班级
     */
    @POST("applyJoinClass.json")
    Observable<ApplyJoinClassBean> applyJoinClass(@Body ApplyJoinClassEntity entity);

    /**
     * 验证是否有权限
     */
    @POST("selectAuthority.json")
    Observable<SelectAuthorityEntity> selectAuthority(@Body AuthorityFormEntity entity);

    /**
     * 班级列表
     *
     */
    @POST("listClass.json")
    Observable<ClassBean> listClass(@Body ListClassEntity entity);

    /**
     * 班级人员
     *
     */
    @POST("listClassMemberManage.json")
    Observable<ListClassMemberManageBean> listClassMemberManage(@Body ListClassMemberManageEntity entity);

    /**
     * 发布投票
     */
    @POST("postVote.json")
    Observable<PostVoteEntity> postVote(@Body PostVoteFormEntity entity);

    /**
     * 退出班级
     */
    @POST("quitclass.json")
    Observable<QuitclassBean> quitClass(@Body QuitclassEntity entity);

    /**
     * 搜索可加入班级
     *
     */
    @POST("searchClassForJoin.json")
    Observable<SearchClassForJoinBean> searchClassForJoin(@Body SearchClassForJoinEntity entity);

    /**
     * 获取相关信息
     */
    @POST("searchInfoLinkLabel.json")
    Observable<SearchInfoLinkLabelEntity> searchInfoLinkLabel(@Body SearchInfoLinkLabelFormEntity entity);

    /**
     * 查看投票列表
     */
    @POST("searchVote.json")
    Observable<SearchVoteEntity> searchVote(@Body SearchVoteFormEntity entity);

    /**
     * 班级详情
     */
    @POST("selectClassDetail.json")
    Observable<SelectClassDetailBean> selectClassDetail(@Body SelectClassDetailEntity entity);

    /**
     * 查看投票详情
     */
    @POST("selectSingleVote.json")
    Observable<SelectSingleVoteEntity> selectSingleVote(@Body SelectSingleVoteFormEntity entity);

    /**
     * 根据班级代号获取班级信息
     */
    @POST("getClassByCode.json")
    Observable<GetClassByCodeBean> getClassByCode(@Query("classCode") String classCode);
}
