/*
 * Shows a member's shared-course statistics for a chosen year, plus three switchable course lists:
 * recommended, purchased and followed. onCreateView reads the logged-in member's role id from
 * stored JSON and gives each list its own adapter and layout manager. It starts the statistics
 * load through the year spinner and loads the recommended list first. Each load builds a request
 * entity, calls the API on the io scheduler, handles the reply on the main thread and adds its
 * subscription to the hosting activity. A result code of "00" fills the views and "91" triggers a
 * re-login, and all three lists share one no-data view.
 */
package com.fenvonia.modulemine.fragment;

import rx.Subscriber;
import rx.Subscription;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.squareup.otto.Subscribe;
import com.fenvonia.modulemine.R;
import com.fenvonia.modulemine.adapter.FollowCourseAdapter;
import com.fenvonia.modulemine.adapter.PurchasedCourseAdapter;
import com.fenvonia.modulemine.adapter.RecommendCourseAdapter;
import com.fenvonia.modulemine.api.ModuleApi;
import com.fenvonia.modulemine.bean.ListCollectedGathersBean;
import com.fenvonia.modulemine.bean.ListPlatformGatherReturnBean;
import com.fenvonia.modulemine.bean.ListPrivilegeGathersBean;
import com.fenvonia.modulemine.bean.StatsMemberPlatformTeachingBean;
import com.fenvonia.modulemine.entity.ListCollectedGatherEntity;
import com.fenvonia.modulemine.entity.ListPlatformGatherEntity;
import com.fenvonia.modulemine.entity.ListPrivilegeGatherEntity;
import com.fenvonia.modulemine.entity.StatsMemberPlatformTeachingEntity;
import com.google.gson.Gson;
import com.yh.extra.LCApplication;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.event.FollowCourseUpdateEvent;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.http.bean.LoginForMobileMSABean;
import com.yh.extra.util.ReLoginUtil;
import com.yh.extra.util.SizeUtil;
import com.yh.librarycommon.client.ClientHolder;
import com.yh.librarycommon.listener.RecyclerItemClickListener;
import com.yh.librarycommon.util.PreferencesUtils;
import com.yh.librarycommon.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class MyShareCourseFragment extends Fragment {

    /**
     * The year sent with the statistics request; only "2020" is offered or selected, matching the
     * spinner's single entry.
     */
    private String statsYear = "2020";
    /**
     * Read once in onCreateView from the stored login info and sent with each statistics request.
     */
    private String memberRoleId;

    @BindView(R.id.acs_course_year)
    AppCompatSpinner acsCourseYear;
    @BindView(R.id.tv_share_hour)
    TextView tvShareHour;
    @BindView(R.id.tv_share_duration)
    TextView tvShareDuration;
    @BindView(R.id.tv_share_accuracy)
    TextView tvShareAccuracy;
    @BindView(R.id.tv_recommend_course)
    TextView tvRecommendCourse;
    @BindView(R.id.tv_purchased_course)
    TextView tvPurchasedCourse;
    @BindView(R.id.tv_follow_course)
    TextView tvFollowCourse;
    @BindView(R.id.rv_recommend_course)
    RecyclerView rvRecommendCourse;
    @BindView(R.id.rv_purchased_course)
    RecyclerView rvPurchasedCourse;
    @BindView(R.id.rv_follow_course)
    RecyclerView rvFollowCourse;
    @BindView(R.id.ll_type_course_no_data)
    LinearLayout llTypeCourseNoData;

    /**
     * Created from HttpMethod's instance in onCreateView; every load method uses it, so none may
     * run before that.
     */
    private ModuleApi apiService;

    /**
     * Replaced on each spinner selection and dismissed by the statistics reply or its error.
     */
    private com.afollestad.materialdialogs.MaterialDialog loadingDialog;

    private RecommendCourseAdapter recommendAdapter;
    private LinearLayoutManager recommendLayoutManager;
    private PurchasedCourseAdapter purchasedAdapter;
    private LinearLayoutManager purchasedLayoutManager;
    private FollowCourseAdapter followAdapter;
    private LinearLayoutManager followLayoutManager;

    /**
     * Holds the bindings made in onCreateView; onDestroyView releases them.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_share_course, container, false);
        // Binding must come before any view field below is used, because each field is null until
        // then.
        unbinder = ButterKnife.bind(this, view);
        apiService = HttpMethod.getInstance(LCApplication.getContext()).create(ModuleApi.class);
        // The login info is stored as a JSON string under "USERINFO"; Gson maps it back to the
        // bean so the current member role id can be read.
        String userInfo = PreferencesUtils.getString(LCApplication.getContext(), "USERINFO");
        LoginForMobileMSABean.LoginInfoBean loginInfoBean = new Gson().fromJson(userInfo, LoginForMobileMSABean.LoginInfoBean.class);
        memberRoleId = loginInfoBean.getCurrentMemberRoleId();
        //推荐课程
        recommendAdapter = new RecommendCourseAdapter(getActivity());
        recommendLayoutManager = new LinearLayoutManager(getActivity());
        rvRecommendCourse.setAdapter(recommendAdapter);
        rvRecommendCourse.setLayoutManager(recommendLayoutManager);
        //已购课程
        purchasedAdapter = new PurchasedCourseAdapter(getActivity());
        purchasedLayoutManager = new LinearLayoutManager(getActivity());
        rvPurchasedCourse.setAdapter(purchasedAdapter);
        rvPurchasedCourse.setLayoutManager(purchasedLayoutManager);
        //关注课程
        followAdapter = new FollowCourseAdapter(getActivity());
        followLayoutManager = new LinearLayoutManager(getActivity());
        rvFollowCourse.setAdapter(followAdapter);
        rvFollowCourse.setLayoutManager(followLayoutManager);

        // The recommended tab starts highlighted because its list is the one loaded at the end of
        // this method.
        tvRecommendCourse.setTextColor(getResources().getColor(R.color.color03C3C9));

        // Offsets the drop-down by 30 dp, converted to pixels for the screen density.
        acsCourseYear.setDropDownVerticalOffset(SizeUtil.dp2px(30.0F));
        List<String> listYears = new ArrayList<>();
        listYears.add("2020年");
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getActivity(), R.layout.item_select, listYears);
        arrayAdapter.setDropDownViewResource(R.layout.item_drop_year);
        acsCourseYear.setAdapter(arrayAdapter);
        // Maps statsYear to a spinner position; with one entry only "2020" matches, selecting
        // index 0, and any other value keeps the default selection.
        switch (statsYear) {
            case "2020":
                acsCourseYear.setSelection(0);
                break;
            default:
                break;
        }
        // Statistics load only from this listener; the spinner reports its initial selection once
        // laid out, which sends the first statistics request for the year selected above.
        acsCourseYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                String year = "2020";
                // Position 0 is the only entry, "2020年", so each selection sets statsYear to
                // "2020" before the request entity is built from it.
                if (position == 0) {
                    statsYear = year;
                    // A new non-cancelable progress dialog is built on every selection; it is
                    // dismissed when the statistics request ends.
                    loadingDialog = new com.afollestad.materialdialogs.MaterialDialog.Builder(getActivity())
                            .content("查询数据较大，敬请稍后…")
                            .progress(true, 0)
                            .cancelable(false)
                            .show();
                    loadStats(createStatsEntity());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Recommended courses load at once to match the highlighted tab; the purchased and
        // followed lists wait until their tab is clicked.
        loadRecommendCourses(createRecommendEntity());

        //点击条目打开课程
        rvRecommendCourse.addOnItemTouchListener(new RecyclerItemClickListener(rvRecommendCourse) {

            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                if (vh instanceof RecommendCourseAdapter.RecommendCourseViewHolder) {
                    RecommendCourseAdapter.RecommendCourseViewHolder holder = (RecommendCourseAdapter.RecommendCourseViewHolder) vh;
                    // The recommended and purchased rows hold the id as courseId, the followed row as
                    // teachingGatherId; each is sent under the same key.
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/course/ShareCourseSeeActivity")
                            .withString("teachingGatherId", holder.courseId)
                            .navigation();
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }

        });
        rvPurchasedCourse.addOnItemTouchListener(new RecyclerItemClickListener(rvPurchasedCourse) {

            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                if (vh instanceof PurchasedCourseAdapter.PurchasedCourseViewHolder) {
                    PurchasedCourseAdapter.PurchasedCourseViewHolder holder = (PurchasedCourseAdapter.PurchasedCourseViewHolder) vh;
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/course/ShareCourseSeeActivity")
                            .withString("teachingGatherId", holder.courseId)
                            .navigation();
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }

        });
        rvFollowCourse.addOnItemTouchListener(new RecyclerItemClickListener(rvFollowCourse) {

            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                if (vh instanceof FollowCourseAdapter.FollowCourseViewHolder) {
                    FollowCourseAdapter.FollowCourseViewHolder holder = (FollowCourseAdapter.FollowCourseViewHolder) vh;
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/course/ShareCourseSeeActivity")
                            .withString("teachingGatherId", holder.teachingGatherId)
                            .navigation();
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }

        });
        // Registers for FollowCourseUpdateEvent delivery; unregistered in onDestroyView().
        ClientHolder.getClient().register(this);
        return view;
    }

    /**
     * Builds the statistics request from type "8", the current statsYear and the role id set in
     * onCreateView, so statsYear must be set before this is called.
     */
    private StatsMemberPlatformTeachingEntity createStatsEntity() {
        StatsMemberPlatformTeachingEntity entity = new StatsMemberPlatformTeachingEntity();
        entity.setType("8");
        entity.setStatsYear(statsYear);
        entity.setMemberRoleId(memberRoleId);
        return entity;
    }

    private void loadStats(StatsMemberPlatformTeachingEntity entity) {
        // The request runs on the io scheduler and its callbacks run on the main thread, so
        // handleStats can update views directly.
        Subscription subscription = apiService.statsMemberPlatformTeaching(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<StatsMemberPlatformTeachingBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a failed request only the dialog closes; the three statistic texts
                        // keep their previous values.
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onNext(StatsMemberPlatformTeachingBean o) {
                        handleStats(o);
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    private void handleStats(StatsMemberPlatformTeachingBean bean) {
        // With "00" the texts are filled. For example, countFinished "12" shows "已完成课时：12个".
        // learningSeconds is parsed as a long and formatted by TimeUtil. The accuracy line appears
        // only when the parsed percentage is above zero, so "85" shows "平均正确率：85%" and "0" hides
        // it.
        if ("00".equals(bean.getResultCd())) {
            loadingDialog.dismiss();
            tvShareHour.setText("已完成课时：" + bean.getCountFinished() + "个");
            tvShareDuration.setText("有效学习时长：" + TimeUtil.second2FitTimeSpan(Long.parseLong(bean.getLearningSeconds())));
            if (Integer.parseInt(bean.getPercentage()) > 0) {
                tvShareAccuracy.setVisibility(View.VISIBLE);
                tvShareAccuracy.setText("平均正确率：" + bean.getPercentage() + "%");
            } else {
                tvShareAccuracy.setVisibility(View.GONE);
            }
        } else {
            // Any other code closes the dialog and leaves the texts unchanged; "91" also sends the
            // user to log in again.
            loadingDialog.dismiss();
            if ("91".equals(bean.getResultCd())) {
                ReLoginUtil.reLogin();
            }
        }
    }

    /**
     * Asks for the first page of ten entries; no later page is requested anywhere.
     */
    private ListPlatformGatherEntity createRecommendEntity() {
        ListPlatformGatherEntity entity = new ListPlatformGatherEntity();
        entity.setType("8");
        entity.setCurPageNo("1");
        entity.setPageSize("10");
        return entity;
    }

    private void loadRecommendCourses(ListPlatformGatherEntity entity) {
        Subscription subscription = apiService.listPlatformGather(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListPlatformGatherReturnBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request empties the list and shows the shared no-data view.
                        recommendAdapter.setItems(new ArrayList<>());
                        llTypeCourseNoData.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(ListPlatformGatherReturnBean o) {
                        handleRecommend(o);
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * A non-empty list replaces the adapter items and hides the no-data view, while a null or
     * empty list clears the items and shows it. Codes other than "00" and "91" leave both
     * unchanged.
     */
    private void handleRecommend(ListPlatformGatherReturnBean bean) {
        if ("00".equals(bean.getResultCd())) {
            if (bean.getListPlatformGather() != null && !bean.getListPlatformGather().isEmpty()) {
                recommendAdapter.setItems(bean.getListPlatformGather());
                llTypeCourseNoData.setVisibility(View.GONE);
            } else {
                recommendAdapter.setItems(new ArrayList<>());
                llTypeCourseNoData.setVisibility(View.VISIBLE);
            }
        } else if ("91".equals(bean.getResultCd())) {
            ReLoginUtil.reLogin();
        }
    }

    /**
     * The purchased request carries type "8" with learning type "1" and no paging fields.
     */
    private ListPrivilegeGatherEntity createPurchasedEntity() {
        ListPrivilegeGatherEntity entity = new ListPrivilegeGatherEntity();
        entity.setType("8");
        entity.setLearningType("1");
        return entity;
    }

    private void loadPurchasedCourses(ListPrivilegeGatherEntity entity) {
        Subscription subscription = apiService.listPrivilegeGather(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListPrivilegeGathersBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // As with the other lists, a failure empties this adapter and shows the
                        // shared no-data view.
                        purchasedAdapter.setItems(new ArrayList<>());
                        llTypeCourseNoData.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(ListPrivilegeGathersBean o) {
                        handlePurchased(o);
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * Follows the same rules as handleRecommend, but for the purchased adapter.
     */
    private void handlePurchased(ListPrivilegeGathersBean bean) {
        if ("00".equals(bean.getResultCd())) {
            if (bean.getListPrivilegeGather() != null && !bean.getListPrivilegeGather().isEmpty()) {
                purchasedAdapter.setItems(bean.getListPrivilegeGather());
                llTypeCourseNoData.setVisibility(View.GONE);
            } else {
                purchasedAdapter.setItems(new ArrayList<>());
                llTypeCourseNoData.setVisibility(View.VISIBLE);
            }
        } else if ("91".equals(bean.getResultCd())) {
            ReLoginUtil.reLogin();
        }
    }

    /**
     * The followed request carries only type "8".
     */
    private ListCollectedGatherEntity createFollowEntity() {
        ListCollectedGatherEntity entity = new ListCollectedGatherEntity();
        entity.setType("8");
        return entity;
    }

    private void loadFollowCourses(ListCollectedGatherEntity entity) {
        Subscription subscription = apiService.listCollectedGather(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListCollectedGathersBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        followAdapter.setItems(new ArrayList<>());
                        llTypeCourseNoData.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(ListCollectedGathersBean o) {
                        handleFollow(o);
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * Follows the same rules as handleRecommend for the followed adapter; followCourseUpdateData
     * also reaches it.
     */
    private void handleFollow(ListCollectedGathersBean bean) {
        if ("00".equals(bean.getResultCd())) {
            if (bean.getListCollectedGather() != null && !bean.getListCollectedGather().isEmpty()) {
                followAdapter.setItems(bean.getListCollectedGather());
                llTypeCourseNoData.setVisibility(View.GONE);
            } else {
                followAdapter.setItems(new ArrayList<>());
                llTypeCourseNoData.setVisibility(View.VISIBLE);
            }
        } else if ("91".equals(bean.getResultCd())) {
            ReLoginUtil.reLogin();
        }
    }

    /**
     * Each tab handler greys all labels, highlights its own, shows only its list and hides the
     * no-data view before reloading, so that view comes back only if the new reply is empty or
     * fails.
     */
    @OnClick(R.id.tv_recommend_course)
    public void onTvRecommendCourseClicked() {
        resetTabColors();
        tvRecommendCourse.setTextColor(getResources().getColor(R.color.color03C3C9));
        rvRecommendCourse.setVisibility(View.VISIBLE);
        rvPurchasedCourse.setVisibility(View.GONE);
        rvFollowCourse.setVisibility(View.GONE);
        llTypeCourseNoData.setVisibility(View.GONE);
        loadRecommendCourses(createRecommendEntity());
    }

    /**
     * The purchased list is fetched again on every click; earlier results are not kept.
     */
    @OnClick(R.id.tv_purchased_course)
    public void onTvPurchased_courseCourseClicked() {
        resetTabColors();
        tvPurchasedCourse.setTextColor(getResources().getColor(R.color.color03C3C9));
        rvRecommendCourse.setVisibility(View.GONE);
        rvPurchasedCourse.setVisibility(View.VISIBLE);
        rvFollowCourse.setVisibility(View.GONE);
        llTypeCourseNoData.setVisibility(View.GONE);
        loadPurchasedCourses(createPurchasedEntity());
    }

    @OnClick(R.id.tv_follow_course)
    public void onTvFollowCourseClicked() {
        resetTabColors();
        tvFollowCourse.setTextColor(getResources().getColor(R.color.color03C3C9));
        rvRecommendCourse.setVisibility(View.GONE);
        rvPurchasedCourse.setVisibility(View.GONE);
        rvFollowCourse.setVisibility(View.VISIBLE);
        llTypeCourseNoData.setVisibility(View.GONE);
        loadFollowCourses(createFollowEntity());
    }

    /**
     * Greys all three labels first, so exactly one stays highlighted after a tab click.
     */
    private void resetTabColors() {
        tvRecommendCourse.setTextColor(getResources().getColor(R.color.colorText3));
        tvPurchasedCourse.setTextColor(getResources().getColor(R.color.colorText3));
        tvFollowCourse.setTextColor(getResources().getColor(R.color.colorText3));
    }

    /**
     * The event bus calls this after the fragment registered in onCreateView. It reloads the
     * followed list even while another tab is showing, and that reply then sets the shared no-data
     * view.
     */
    @Subscribe
    public void followCourseUpdateData(FollowCourseUpdateEvent event) {
        loadFollowCourses(createFollowEntity());
    }

    /**
     * Unregistering here pairs with the registration in onCreateView, so no update event reaches
     * the fragment after its views are released.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        ClientHolder.getClient().unregister(this);
    }
}
