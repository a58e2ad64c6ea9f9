/*
 * Lists the teaching gathers of one class in pages of 20, with pull-to-refresh for the first page
 * and endless scrolling for later pages. pageNo and the loading flag are shared by the refresh
 * listener, the scroll listener and requestCourses. loading blocks a second scroll load while a
 * request is in flight, and pageNo is reset to "1" on refresh and stepped forward on load-more.
 * Results either replace the adapter's rows for the first page or are appended for later pages.
 * Tapping a row opens ClassCourseSeeActivity with that row's gather and class data.
 */
package com.fenvonia.modulecourse.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import rx.Subscriber;
import rx.Subscription;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.adapter.ClassCourseAdapter;
import com.fenvonia.modulecourse.bean.ListGatherRefBean;
import com.fenvonia.modulecourse.entity.ListGatherRefEntity;
import com.yh.extra.LCApplication;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.util.ReLoginUtil;
import com.yh.extra.util.SizeUtil;
import com.yh.extra.util.SnackBarUtil;
import com.yh.extra.util.ThrowableUtil;
import com.yh.extra.util.ToastUtil;
import com.yh.librarycommon.listener.RecyclerItemClickListener;
import com.yh.librarycommon.util.NetWorkUtils;

import java.util.ArrayList;

/**
 * Registered under this route path, so it can be opened through ARouter by path as well as by
 * class.
 */
@Route(path = "/course/CourseInClassActivity")
public class CourseInClassActivity extends BaseActivity {

    @BindView(R.id.tb_activity_course_in_class)
    Toolbar tbActivityCourseInClass;
    @BindView(R.id.ll_activity_course_in_class_no_data)
    LinearLayout llActivityCourseInClassNoData;
    @BindView(R.id.rv_fragment_course)
    RecyclerView rvFragmentCourse;
    @BindView(R.id.srl_activity_course_in_class)
    SwipeRefreshLayout srlActivityCourseInClass;
    @BindView(R.id.pb_load_more)
    ProgressBar pbLoadMore;
    @BindView(R.id.tv_load_more)
    TextView tvLoadMore;
    @BindView(R.id.ll_load_more)
    LinearLayout llLoadMore;

    private LinearLayoutManager linearLayoutManager;
    private GridLayoutManager gridLayoutManager;
    /**
     * Number of the last requested page, kept as a string because the request entity is filled
     * with strings.
     */
    private String pageNo = "1";
    /**
     * True while a request is in flight or queued by the scroll listener; it is read and written
     * only on the main thread.
     */
    private boolean loading;
    private ClassCourseAdapter courseAdapter;
    private com.fenvonia.modulecourse.api.CourseApi courseApi;
    /**
     * Replaced in onCreate by the Intent's "classId" extra and sent with every page request.
     */
    private String classId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_in_class);
        ButterKnife.bind(this);

        tbActivityCourseInClass.setTitle("课程");
        setSupportActionBar(tbActivityCourseInClass);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        srlActivityCourseInClass.setColorSchemeResources(R.color.colorAccent);
        // Sets the spinner's end offset to 24dp, converted to pixels for this screen's density.
        srlActivityCourseInClass.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        // The spinner is shown at once because the first-page request starts later in onCreate;
        // the request callbacks turn it off.
        srlActivityCourseInClass.setRefreshing(true);

        classId = getIntent().getStringExtra("classId");


        courseAdapter = new ClassCourseAdapter<>(this);
        linearLayoutManager = new LinearLayoutManager(this);
        gridLayoutManager = new GridLayoutManager(this, 2);
        rvFragmentCourse.setAdapter(courseAdapter);
        // Tablets get two columns and phones a single list. The scroll listener repeats this same
        // check to pick its manager, so the two must agree.
        if (SizeUtil.isTabletDevice()) {
            rvFragmentCourse.setLayoutManager(gridLayoutManager);
        } else {
            rvFragmentCourse.setLayoutManager(linearLayoutManager);
        }

        courseApi = HttpMethod.getInstance(LCApplication.getContext()).create(com.fenvonia.modulecourse.api.CourseApi.class);
        // The first load passes loadNext false, so its result replaces the rows and a failure
        // shows the empty view.
        requestCourses(false, buildFirstPageEntity());

        srlActivityCourseInClass.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh work is posted to run after the current callback returns;
                // buildFirstPageEntity resets pageNo to "1" before the request.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        srlActivityCourseInClass.setRefreshing(true);
                        requestCourses(false, buildFirstPageEntity());
                    }
                });
            }
        });

        rvFragmentCourse.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls can start a load; upward scrolls and passes with dy 0 are
                // ignored.
                if (dy > 0) {
                    // 平板上挂在列表上的是网格布局
                    LinearLayoutManager layoutManager = SizeUtil.isTabletDevice() ? gridLayoutManager : linearLayoutManager;
                    // Fires once the last item is in view. Example: 8 visible children starting at
                    // position 12 with 20 items gives 8 + 12 = 20 >= 20, so the next page is
                    // requested. GridLayoutManager extends LinearLayoutManager, so both managers
                    // answer these calls. loading is set before posting, so further scroll events
                    // cannot queue a second load.
                    if (!loading && layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition() >= layoutManager.getItemCount()) {
                        loading = true;
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                // With no network, loading is cleared so a later scroll can retry.
                                if (NetWorkUtils.haveNetworkConnection(LCApplication.getContext())) {
                                    loadNextPage();
                                } else {
                                    loading = false;
                                    ToastUtil.showShortToast("哎呀！网络出了点问题");
                                }
                            }
                        });
                    }
                }
            }
        });

        rvFragmentCourse.addOnItemTouchListener(new RecyclerItemClickListener(rvFragmentCourse) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder) {
                if (viewHolder instanceof ClassCourseAdapter.CourseViewHolder) {
                    ClassCourseAdapter.CourseViewHolder courseViewHolder = (ClassCourseAdapter.CourseViewHolder) viewHolder;
                    Intent intent = new Intent(CourseInClassActivity.this, ClassCourseSeeActivity.class);
                    intent.putExtra("teachingGatherId", courseViewHolder.gatherId);
                    intent.putExtra("classId", courseViewHolder.classId);
                    intent.putExtra("teachingGatherName", courseViewHolder.gatherName);
                    intent.putExtra("className", courseViewHolder.className);
                    intent.putExtra("updateTime", courseViewHolder.updateTime);
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder viewHolder) {

            }
        });
    }

    /**
     * Resets the shared pageNo, so a later load-more continues from page 2.
     */
    private ListGatherRefEntity buildFirstPageEntity() {
        pageNo = "1";
        return buildEntity(classId, pageNo);
    }

    private void loadNextPage() {
        // Example: "3" becomes "4". pageNo moves forward before the request and is moved back if
        // the request fails, so the failed page is asked for again.
        int newPage = Integer.valueOf(pageNo);
        // Integer.valueOf would throw on non-numeric text, but pageNo is only ever set to "1" or
        // to String.valueOf of an int here.
        pageNo = String.valueOf(++ newPage);
        requestCourses(true, buildEntity(classId, pageNo));
    }

    private ListGatherRefEntity buildEntity(String classId, String pageNo) {
        ListGatherRefEntity listGatherRefEntity = new ListGatherRefEntity();
        listGatherRefEntity.setClassId(classId);
        listGatherRefEntity.setCurPageNo(pageNo);
        // Page size is fixed at 20 for every request; the other filter fields are filled with
        // empty strings.
        listGatherRefEntity.setPageSize("20");
        listGatherRefEntity.setSubjectId("");
        listGatherRefEntity.setTeachingGatherName("");
        listGatherRefEntity.setUpdateTime("");
        return listGatherRefEntity;
    }

    private void requestCourses(final boolean loadNext, ListGatherRefEntity listGatherRefEntity) {
        // Set here as well, so the first load and pull-to-refresh also block scroll loads until a
        // callback clears the flag. The footer is shown for every request, refreshes included.
        loading = true;
        llLoadMore.setVisibility(View.VISIBLE);

        Subscription listGatherRefsSubscription = courseApi.listGatherRef(listGatherRefEntity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListGatherRefBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On an error the spinner and footer are hidden; the empty view is shown
                        // only when the first page failed.
                        loading = false;
                        if (loadNext) {
                            pageNo = String.valueOf(Integer.valueOf(pageNo) - 1);
                        }
                        // loading was just set to false, so this hides the refresh spinner.
                        srlActivityCourseInClass.setRefreshing(loading);
                        if (!loadNext) {
                            llActivityCourseInClassNoData.setVisibility(View.VISIBLE);
                        }
                        llLoadMore.setVisibility(View.GONE);
                        ThrowableUtil.showSnackBar(e, rvFragmentCourse);
                    }

                    @Override
                    public void onNext(ListGatherRefBean listGatherRefBean) {
                        handleGatherRefs(listGatherRefBean);
                    }

                    public void handleGatherRefs(ListGatherRefBean listGatherRefBean) {
                        // The flag and indicators are cleared before the result code is checked,
                        // so any reply, even one without "00", unblocks further loads.
                        loading = false;
                        srlActivityCourseInClass.setRefreshing(loading);
                        llLoadMore.setVisibility(View.GONE);
                        if ("00".equals(listGatherRefBean.getResultCd())) {
                            llActivityCourseInClassNoData.setVisibility(View.GONE);
                            // A null next page marks the end; a null first page clears the rows
                            // and shows the empty view.
                            if (listGatherRefBean.getGatherRefList() == null) {
                                if (loadNext) {
                                    showNoMoreData();
                                    return;
                                }
                                courseAdapter.setItems(new ArrayList<>());
                                llActivityCourseInClassNoData.setVisibility(View.VISIBLE);
                                return;
                            }

                            // A later page is appended, and an empty one shows the no-more-data
                            // snackbar while pageNo stays on that page. An empty first page leaves
                            // no rows and shows the empty view.
                            if (loadNext) {
                                courseAdapter.addItems(listGatherRefBean.getGatherRefList());
                                if (listGatherRefBean.getGatherRefList().isEmpty()) {
                                    showNoMoreData();
                                }
                            } else {
                                courseAdapter.setItems(listGatherRefBean.getGatherRefList());
                                if (listGatherRefBean.getGatherRefList().isEmpty()) {
                                    llActivityCourseInClassNoData.setVisibility(View.VISIBLE);
                                }
                            }
                        } else if ("91".equals(listGatherRefBean.getResultCd())) {
                            // Any code other than "00" or "91" leaves the list as it was and shows
                            // no message.
                            ReLoginUtil.reLogin();
                        }
                    }
                });

        // Added to the compositeSubscription inherited from BaseActivity, alongside the screen's
        // other requests.
        compositeSubscription.add(listGatherRefsSubscription);
    }

    private void showNoMoreData() {
        // Anchored to the refresh layout and shown in the accent color.
        SnackBarUtil.show(srlActivityCourseInClass, "没有更多数据了", R.color.colorAccent);
    }
}
