/*
 * Shows the collected course list as a paged, pull-to-refresh list and opens the course list
 * screen for a tapped row. The first page is redrawn from a cached response when this instance
 * already has one; otherwise loadCollectedList fetches it. Scrolling to the end calls
 * loadNextPage, and a CollectionChangedEvent received through the ClientHolder client reloads page
 * 1. Responses arrive on the main thread, and showCollectedList replaces or appends adapter rows
 * and toggles the no-data view. pageNo and loading are shared by the scroll, refresh, event and
 * response paths.
 */
package com.fenvonia.modulecourse.fragment;

import rx.Subscriber;
import rx.Subscription;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.otto.Subscribe;
import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.activity.PlantformCourseListActivity;
import com.fenvonia.modulecourse.adapter.CollectedCourseAdapter;
import com.fenvonia.modulecourse.api.CourseApi;
import com.fenvonia.modulecourse.bean.ListCollectedGatherReturnBean;
import com.fenvonia.modulecourse.entity.ListCollectedGatherEntity;
import com.fenvonia.modulecourse.model.CollectionChangedEvent;
import com.yh.extra.LCApplication;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.util.ReLoginUtil;
import com.yh.extra.util.SnackBarUtil;
import com.yh.extra.util.ToastUtil;
import com.yh.librarycommon.client.ClientHolder;
import com.yh.librarycommon.listener.RecyclerItemClickListener;
import com.yh.librarycommon.util.NetWorkUtils;

import java.util.ArrayList;

public class CollectedCourseFragment extends Fragment {

    @BindView(R.id.ll_fragment_collected_course_no_data)
    LinearLayout llFragmentCollectedCourseNoData;
    @BindView(R.id.rv_fragment_collected_course)
    RecyclerView rvFragmentCollectedCourse;
    @BindView(R.id.srl_fragment_collected_course)
    SwipeRefreshLayout srlFragmentCollectedCourse;
    private CollectedCourseAdapter courseAdapter;
    private CourseApi courseService;
    private LinearLayoutManager layoutManager;
    /**
     * Blocks scroll-triggered paging while a request is pending; the refresh and event paths do
     * not check it.
     */
    private boolean loading;
    /**
     * Last requested page as a decimal string, reset to 1 by both first-page builders and moved by
     * loadNextPage and by failed load-mores.
     */
    private String pageNo = "1";
    /**
     * Cached last successful first-page response, used to redraw a recreated view without a request.
     */
    private ListCollectedGatherReturnBean collectedBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_collected_course, container, false);
        // The binding handle is discarded, so the view fields keep their values after
        // onDestroyView.
        ButterKnife.bind(this, view);
        srlFragmentCollectedCourse.setColorSchemeResources(R.color.colorAccent);
        srlFragmentCollectedCourse.setProgressViewOffset(false, 0
                , (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP
                        , 24, getResources().getDisplayMetrics()));
        courseAdapter = new CollectedCourseAdapter<>(getActivity());
        layoutManager = new LinearLayoutManager(getActivity());
        rvFragmentCollectedCourse.setAdapter(courseAdapter);
        rvFragmentCollectedCourse.setLayoutManager(layoutManager);
        courseService = HttpMethod.getInstance(LCApplication.getInstance()).create(CourseApi.class);
        // Non-null only after a successful first-page response on this same instance; in that case
        // the list is redrawn without a request.
        if (collectedBean == null) {
            srlFragmentCollectedCourse.setRefreshing(true);
            loadCollectedList(false, buildRequest());
        } else {
            // Only page 1 is cached, so paging restarts and the next scroll asks for page 2.
            pageNo = "1";
            showCollectedList(false, collectedBean);
        }
        //下拉刷新
        srlFragmentCollectedCourse.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Deferred to a later main-thread message; buildFirstPageRequest sets pageNo back
                // to 1 before building.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        srlFragmentCollectedCourse.setRefreshing(true);
                        loadCollectedList(false, buildFirstPageRequest());
                    }
                });
            }
        });
        //上拉加载
        rvFragmentCollectedCourse.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0 && !loading) {
                    // layoutManager.getItemCount() 为总的Adapter条数
                    if ((layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition()) >= layoutManager.getItemCount()) {
                        // Set before the post so scroll events arriving meanwhile do not queue
                        // more loads.
                        loading = true;
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                // Offline, pageNo is left alone and loading is cleared so a later
                                // scroll can retry.
                                if (NetWorkUtils.haveNetworkConnection(LCApplication.getInstance())) {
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
        //条目点击事件
        rvFragmentCollectedCourse.addOnItemTouchListener(new RecyclerItemClickListener(rvFragmentCollectedCourse) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                if (vh instanceof CollectedCourseAdapter.CourseViewHolder) {
                    // clickEnabled stays false after a tap until onResume sets it back, so further
                    // taps are ignored until this fragment resumes, for example on return from the
                    // opened screen.
                    if (clickEnabled) {
                        clickEnabled = false;
                        CollectedCourseAdapter.CourseViewHolder holder = (CollectedCourseAdapter.CourseViewHolder) vh;
                        // Every row opens the same screen with its gather id and the fixed strings
                        // collected=1 and sendType=4.
                        Intent intent = new Intent(getActivity(), PlantformCourseListActivity.class);
                        intent.putExtra("teachingGatherId", holder.gatherId);
                        intent.putExtra("collected", "1");
                        intent.putExtra("sendType", "4");
                        CollectedCourseFragment.this.startActivity(intent);
                    }
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
            }
        });
        // Registers this fragment for events; its unregistration is in onDestroyView(), so the two must stay
        // paired.
        ClientHolder.getClient().register(this);
        return view;
    }

    /**
     * 构建收藏列表第一页请求需要的实体对象
     *
     * @return 收藏列表请求需要的实体对象
     */
    private ListCollectedGatherEntity buildRequest() {
        // Also resets the shared pageNo, so later paging continues from page 2; the request it
        // builds has the same fields as buildFirstPageRequest's.
        pageNo = "1";
        ListCollectedGatherEntity entityRequest = new ListCollectedGatherEntity();
        entityRequest.setCurPageNo(pageNo);
        entityRequest.setPageSize("20");
        entityRequest.setType("4");
        return entityRequest;
    }

    private ListCollectedGatherEntity buildFirstPageRequest() {
        pageNo = "1";
        return buildPageRequest(pageNo);
    }

    /**
     * The parameter shadows the field; the request carries whatever page is passed, with page size
     * 20 and type 4.
     */
    private ListCollectedGatherEntity buildPageRequest(String pageNo) {
        ListCollectedGatherEntity entityRequest = new ListCollectedGatherEntity();
        entityRequest.setCurPageNo(pageNo);
        entityRequest.setPageSize("20");
        entityRequest.setType("4");
        return entityRequest;
    }

    /**
     * 加载下一页
     */
    private void loadNextPage() {
        // Example: pageNo "1" becomes "2" and page 2 is requested; if that fails, onError turns it
        // back into "1".
        pageNo = String.valueOf(Integer.valueOf(pageNo) + 1);
        loadCollectedList(true, buildPageRequest(pageNo));
    }

    /**
     * 加载收藏列表
     *
     * @param isMore     加载更多
     * @param getRequest 请求实体对象
     */
    private void loadCollectedList(final boolean isMore, ListCollectedGatherEntity getRequest) {
        // Busy from here until a callback runs, which keeps the scroll listener from starting
        // another load-more; the adapter's hasMore flag mirrors it.
        loading = true;
        courseAdapter.setHasMore(loading);
        // Fetched on the IO scheduler and delivered on the main thread; the subscription is handed
        // to the host activity, which must be a BaseActivity or the cast throws.
        Subscription subscription = courseService.listCollectedGather(getRequest)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListCollectedGatherReturnBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        loading = false;
                        srlFragmentCollectedCourse.setRefreshing(loading);
                        // A failed load-more undoes the increment so the same page is requested
                        // again; a failed first page shows the no-data view instead.
                        if (isMore) {
                            pageNo = String.valueOf(Integer.valueOf(pageNo) - 1);
                        } else {
                            llFragmentCollectedCourseNoData.setVisibility(View.VISIBLE);
                        }
                        courseAdapter.setHasMore(loading);
                    }

                    @Override
                    public void onNext(ListCollectedGatherReturnBean bean) {
                        loading = false;
                        srlFragmentCollectedCourse.setRefreshing(loading);
                        courseAdapter.setHasMore(loading);
                        // 00 updates the list, 91 triggers a new login, and any other code shows
                        // the no-data view while keeping the existing rows.
                        if ("00".equals(bean.getResultCd())) {
                            // Only first-page data is cached, since onCreateView redraws just one
                            // page.
                            if (!isMore) {
                                collectedBean = bean;
                            }
                            showCollectedList(isMore, bean);
                        } else if ("91".equals(bean.getResultCd())) {
                            //跳到登陆页面
                            ReLoginUtil.reLogin();
                        } else {
                            llFragmentCollectedCourseNoData.setVisibility(View.VISIBLE);

                        }
                    }
                });
        ((BaseActivity) getActivity()).subscriptions.add(subscription);
    }

    /**
     * 展示收藏列表
     *
     * @param isMore        是否是加载更多
     * @param collectedBean 收藏列表数据
     */
    private void showCollectedList(boolean isMore, ListCollectedGatherReturnBean collectedBean) {
        // Hidden first, then shown again only when the first page is null or empty.
        llFragmentCollectedCourseNoData.setVisibility(View.GONE);
        // A null list during a load-more marks the end; otherwise it clears the adapter.
        if(collectedBean.getListCollectedGather() == null){
            if (isMore) {
                showNoMoreData();
                return;
            }
            courseAdapter.setItems(new ArrayList<>());
            llFragmentCollectedCourseNoData.setVisibility(View.VISIBLE);
            return;
        }
        // A load-more appends and reports the end on an empty page; a first page replaces all
        // rows.
        if (isMore) {
            courseAdapter.addItems(collectedBean.getListCollectedGather());
            if (collectedBean.getListCollectedGather().isEmpty()) {
                showNoMoreData();
            }
        } else {
            courseAdapter.setItems(collectedBean.getListCollectedGather());
            if (collectedBean.getListCollectedGather().isEmpty()) {
                llFragmentCollectedCourseNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 提示没有更多数据了
     */
    private void showNoMoreData() {
        SnackBarUtil.show(srlFragmentCollectedCourse, "没有更多数据了", R.color.colorAccent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //取消注册
        ClientHolder.getClient().unregister(this);
    }

    /**
     * Cleared by a row tap and re-armed in onResume.
     */
    private boolean clickEnabled = true;

    @Override
    public void onResume() {
        super.onResume();
        clickEnabled = true;
    }

    //刷新
    @Subscribe
    public void updateCollection(CollectionChangedEvent event) {
        // Reloads page 1 without turning on the refresh indicator or checking loading; a success
        // replaces the cached first page.
        loadCollectedList(false, buildFirstPageRequest());
    }

}
