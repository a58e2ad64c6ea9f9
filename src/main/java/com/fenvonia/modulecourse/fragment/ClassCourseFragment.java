/*
 * Shows a paged, pull-to-refresh list of class courses and opens either the course viewer or a
 * payment prompt when a row is tapped. onCreateView wires the views, then loadGatherList fetches
 * page 1 unless a cached first-page response already exists. Scrolling to the end calls
 * loadNextPage, which bumps pageNo and requests the next 20 rows. Responses come back on the main
 * thread and pass through showGatherList, which replaces or appends adapter items and toggles the
 * find-class view. pageNo and loading are shared by the scroll, refresh and response paths, and
 * scroll paging waits while loading is true.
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
import butterknife.Unbinder;

import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.activity.ClassCourseSeeActivity;
import com.fenvonia.modulecourse.adapter.CourseAdapter;
import com.fenvonia.modulecourse.api.CourseApi;
import com.fenvonia.modulecourse.bean.ListGatherRefBean;
import com.fenvonia.modulecourse.dialog.PayRemindDialog;
import com.fenvonia.modulecourse.entity.ListGatherRefEntity;
import com.yh.extra.LCApplication;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.util.ReLoginUtil;
import com.yh.extra.util.SnackBarUtil;
import com.yh.extra.util.ToastUtil;
import com.yh.librarycommon.listener.RecyclerItemClickListener;
import com.yh.librarycommon.util.NetWorkUtils;

import java.util.ArrayList;

public class ClassCourseFragment extends Fragment {
    /**
     * Kept so onDestroyView can release the bound views; after that the bound fields are null,
     * which the request callbacks check for.
     */
    Unbinder unbinder;
    @BindView(R.id.ll_fragment_class_course_no_data)
    LinearLayout llFragmentClassCourseNoData;
    @BindView(R.id.rv_fragment_class_course)
    RecyclerView rvFragmentClassCourse;
    @BindView(R.id.srl_fragment_class_course)
    SwipeRefreshLayout srlFragmentClassCourse;
    @BindView(R.id.ll_find_class)
    LinearLayout llFindClass;
    private CourseAdapter courseAdapter;
    private CourseApi courseService;
    private LinearLayoutManager layoutManager;
    /**
     * True while a request is in flight or about to be posted; the scroll listener skips paging
     * while it is set, so scrolling cannot start a second load-more.
     */
    private boolean loading;
    /**
     * Last page number requested, as a decimal string; loadNextPage adds one and a failed
     * load-more subtracts it back.
     */
    private String pageNo = "1";
    /**
     * Cached last successful first-page response, so a recreated view redraws without a network
     * call.
     */
    private ListGatherRefBean gatherBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_class_course, container, false);
        unbinder = ButterKnife.bind(this, view);
        courseService = HttpMethod.getInstance(LCApplication.getInstance()).create(CourseApi.class);
        srlFragmentClassCourse.setColorSchemeResources(R.color.colorAccent);
        srlFragmentClassCourse.setProgressViewOffset(false, 0
                , (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP
                        , 24, getResources().getDisplayMetrics()));
        srlFragmentClassCourse.setRefreshing(true);
        courseAdapter = new CourseAdapter<>(getActivity());
        layoutManager = new LinearLayoutManager(getActivity());
        rvFragmentClassCourse.setAdapter(courseAdapter);
        rvFragmentClassCourse.setLayoutManager(layoutManager);
        // The cache is non-null only when this fragment instance already received a first page for
        // an earlier view, so the list is redrawn from memory instead of fetched.
        if (gatherBean == null) {
            srlFragmentClassCourse.setRefreshing(true);
            loadGatherList(false, (buildFirstPageRequest()));
        } else {
            // Only the first page is cached, so paging restarts from page 1 and the next scroll
            // asks for page 2.
            pageNo = "1";
            showGatherList(false, gatherBean);
        }
        //下拉刷新
        srlFragmentClassCourse.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Posting defers the reload to a later main-thread message instead of running it
                // inside the refresh callback.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        srlFragmentClassCourse.setRefreshing(true);
                        // buildFirstPageRequest resets pageNo to 1 before building, so a refresh
                        // discards any paging progress.
                        loadGatherList(false, buildFirstPageRequest());
                    }
                });
            }
        });
        //上拉加载
        rvFragmentClassCourse.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls with no request pending can trigger paging.
                if (dy > 0 && !loading) {
                    // layoutManager.getItemCount() 为总的Adapter条数
                    if ((layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition()) >= layoutManager.getItemCount()) {
                        // Set before posting so scroll events arriving during the delay do not
                        // queue more loads.
                        loading = true;
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                // Offline, loadNextPage is not called, so pageNo stays unchanged,
                                // and clearing loading lets a later scroll retry.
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
        rvFragmentClassCourse.addOnItemTouchListener(new RecyclerItemClickListener(rvFragmentClassCourse) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Only course rows react; any other holder type is ignored.
                if (vh instanceof CourseAdapter.CourseViewHolder) {
                    // clickEnabled is cleared for the body of this handler and set back at its
                    // end, whichever branch runs.
                    if (clickEnabled) {
                        clickEnabled = false;
                        final CourseAdapter.CourseViewHolder holder = (CourseAdapter.CourseViewHolder) vh;
                        // Purchased rows open the viewer directly with five holder values as
                        // extras; other rows get a payment prompt.
                        if (holder.purchased) {
                            Intent intent = new Intent(getActivity(), ClassCourseSeeActivity.class);
                            intent.putExtra("teachingGatherId", holder.teachingGatherId);
                            intent.putExtra("classId", holder.classId);
                            intent.putExtra("teachingGatherName", holder.teachingGatherName);
                            intent.putExtra("className", holder.className);
                            intent.putExtra("updateTime", holder.updateTime);
                            ClassCourseFragment.this.startActivity(intent);
                        } else {
                            final PayRemindDialog dialog = new PayRemindDialog(getActivity());
                            // With cancel disabled, the back key and outside taps do not close the
                            // prompt; the two listeners below dismiss it.
                            dialog.setCancelable(false);
                            dialog.setQuitClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                            dialog.setOkClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    // Routes by path to the order screen, passing the tapped row's
                                    // product and class details along with the fixed type
                                    // classCourse.
                                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/pay/OrderDetailsActivity")
                                            .withString("type", "classCourse")
                                            .withString("productId", holder.productId)
                                            .withString("classCode", holder.classCode)
                                            .withString("className", holder.className)
                                            .withString("schoolName", holder.schoolName)
                                            .navigation();
                                }
                            });
                            dialog.show();
                        }
                        clickEnabled = true;
                    }
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
            }
        });
        return view;
    }

    /**
     * 构建GatherList请求需要的实体对象
     *
     * @return GatherList请求需要的实体对象
     */
    private ListGatherRefEntity buildRequest() {
        // Takes a snapshot of the current pageNo with a fixed page size of 20, so callers must set
        // pageNo first.
        ListGatherRefEntity entityRequest = new ListGatherRefEntity();
        entityRequest.setCurPageNo(pageNo);
        entityRequest.setPageSize("20");
        return entityRequest;
    }

    /**
     * Resets the shared page counter as a side effect, so a later load-more continues from page 2.
     */
    private ListGatherRefEntity buildFirstPageRequest() {
        pageNo = "1";
        return buildRequest();
    }

    /**
     * 加载GatherList
     *
     * @param isMore     加载更多
     * @param getRequest 请求实体对象
     */
    private void loadGatherList(final boolean isMore, ListGatherRefEntity getRequest) {
        // Marked busy before subscribing so the scroll listener cannot start another load-more
        // while this one runs; the adapter is told as well.
        loading = true;
        courseAdapter.setLoadMore(loading);
        // The request runs on the IO scheduler and its callbacks on the main thread; the
        // subscription is handed to the host activity, which must be a BaseActivity or the cast
        // throws.
        Subscription subscription = courseService.listGatherRef(getRequest)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListGatherRefBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a first-page error the find-class view is shown; a failed next page
                        // is counted back so it is requested again.
                        loading = false;
                        if (isMore) {
                            pageNo = String.valueOf(Integer.valueOf(pageNo) - 1);
                        }
                        // The fragment never unsubscribes, so a response can arrive after unbind
                        // has nulled the views; loading and pageNo are already restored above, so
                        // only the UI work is skipped.
                        if (srlFragmentClassCourse == null) {
                            return;
                        }
                        srlFragmentClassCourse.setRefreshing(loading);
                        if (!isMore) {
                            llFindClass.setVisibility(View.VISIBLE);
                        }
                        courseAdapter.setLoadMore(loading);
                    }

                    @Override
                    public void onNext(ListGatherRefBean bean) {
                        // Cleared before the view check so paging can resume even when the view is
                        // gone.
                        loading = false;
                        if (srlFragmentClassCourse == null) {
                            return;
                        }
                        srlFragmentClassCourse.setRefreshing(loading);
                        courseAdapter.setLoadMore(loading);
                        // Only result code 00 updates the list; 91 sends the user to log in, and
                        // any other code just stops the indicators and leaves the list as it was.
                        if ("00".equals(bean.getResultCd())) {
                            // Only first-page responses are cached, matching what onCreateView
                            // redraws.
                            if (!isMore) {
                                gatherBean = bean;
                            }
                            showGatherList(isMore, bean);
                        } else if ("91".equals(bean.getResultCd())) {
                            //跳到登陆页面
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        ((BaseActivity) getActivity()).subscriptions.add(subscription);
    }

    /**
     * 展示已加入班级列表
     *
     * @param isMore     是否是加载更多
     * @param gatherBean 班级课程列表数据
     */
    private void showGatherList(boolean isMore, ListGatherRefBean gatherBean) {
        // Hidden up front and shown again only for a null or empty first page.
        llFindClass.setVisibility(View.GONE);
        // A null list during a load-more marks the end; otherwise it clears the adapter.
        if(gatherBean.getGatherRefList() == null){
            if (isMore) {
                showNoMoreData();
                return;
            }
            courseAdapter.setItems(new ArrayList<>());
            llFindClass.setVisibility(View.VISIBLE);
            return;
        }
        // A load-more appends, and an empty page shows the no-more-data snackbar; a first page
        // replaces all rows, and an empty one shows the find-class view.
        if (isMore) {
            courseAdapter.appendItems(gatherBean.getGatherRefList());
            if (gatherBean.getGatherRefList().isEmpty()) {
                showNoMoreData();
            }
        } else {
            courseAdapter.setItems(gatherBean.getGatherRefList());
            if (gatherBean.getGatherRefList().isEmpty()) {
                llFindClass.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 加载下一页
     */
    private void loadNextPage() {
        // Example: after page 2 succeeded, pageNo "2" becomes "3" here; if that request fails,
        // onError sets it back to "2" and the next scroll requests page 3 again.
        pageNo = String.valueOf(Integer.valueOf(pageNo) + 1);
        loadGatherList(true, buildRequest());
    }

    /**
     * 提示没有更多数据了
     */
    private void showNoMoreData() {
        SnackBarUtil.show(srlFragmentClassCourse, "没有更多数据了", R.color.colorAccent);
    }

    /**
     * Starts true for each fragment instance and is toggled only by the item click handler.
     */
    private boolean clickEnabled = true;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields, which the request callbacks rely on to skip UI updates; a
        // second unbind throws, so it must run once per onCreateView.
        unbinder.unbind();
    }
}
