/*
 * Shows one class's homework as a paged list: it loads page 1 on start, reloads page 1 on
 * pull-to-refresh, and loads the next page when the list is scrolled to its end. Every load goes
 * through loadHomework, which cancels any pending request, sends the request built from curPage
 * and classId, and on the main thread either replaces the rows or appends them. curPage and
 * loading are shared by the scroll listener, loadNextPage, buildRequest and the response
 * callbacks. A failed later page steps curPage back. Tapping a homework row opens
 * HomeworkDetailActivity with that row's ids.
 */
package com.fenvonia.modulehomework.activity;

import rx.Subscriber;
import rx.Subscription;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.R2;
import com.fenvonia.modulehomework.adapter.HomeworkAdapter;
import com.fenvonia.modulehomework.api.HomeworkApi;
import com.fenvonia.modulehomework.bean.ListHomeworkBean;
import com.fenvonia.modulehomework.entity.ListHomeworkEntity;
import com.yh.extra.LCApplication;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.util.ReLoginUtil;
import com.yh.extra.util.SnackBarUtil;
import com.yh.extra.util.ThrowableUtil;
import com.yh.extra.util.ToastUtil;
import com.yh.librarycommon.listener.RecyclerItemClickListener;
import com.yh.librarycommon.util.NetWorkUtils;

import java.util.ArrayList;

/**
 * Registered with ARouter under this path, so other code can open the screen by the path string.
 */
@Route(path = "/homework/HomeworkInClassActivity")
public class HomeworkInClassActivity extends BaseActivity {

    /**
     * These four fields are filled by ButterKnife.bind in onCreate, through the generated binding
     * class, and must not be touched before that call.
     */
    @BindView(R2.id.tb_class_detail_homework) Toolbar tbClassDetailHomework;
    @BindView(R2.id.rv_class_detail_homework) RecyclerView rvClassDetailHomework;
    @BindView(R2.id.ll_class_detail_homework_no_data) LinearLayout llClassDetailHomeworkNoData;
    @BindView(R2.id.srl_class_detail_homework) SwipeRefreshLayout srlClassDetailHomework;

    /**
     * Kept as a field so the scroll listener can read the child count, the first visible position
     * and the item count.
     */
    private LinearLayoutManager layoutManager;
    private HomeworkAdapter adapter;
    private HomeworkApi service;
    private String classId;
    /**
     * The page number is held as a string because the request entity takes one, and
     * Integer.valueOf parses it to step it up or down, so it must stay numeric.
     */
    private String curPage = "1";
    /**
     * Guards against starting a second page load while one is in flight; set before the request
     * and cleared when a response or error arrives, or when no connection is available.
     */
    private boolean loading;
    /**
     * The list request currently pending, if any; a new load cancels it.
     */
    private Subscription homeworkSubscription;

    /**
     * Views are bound first and the refresh spinner is turned on before the first load, so
     * progress stays visible until handleResult or onError clears it.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework_in_class);
        ButterKnife.bind(this);
        tbClassDetailHomework.setTitle("作业");
        setSupportActionBar(tbClassDetailHomework);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        srlClassDetailHomework.setColorSchemeResources(R.color.colorAccent);
        // The spinner's end offset is 24dp converted to pixels for the screen density; at density
        // 3.0, for example, this is 72px.
        srlClassDetailHomework.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        srlClassDetailHomework.setRefreshing(true);
        // classId goes unchanged into every list request; it is null if the extra is absent.
        classId = getIntent().getStringExtra("classId");
        layoutManager = new LinearLayoutManager(this);
        adapter = new HomeworkAdapter<>(this);
        rvClassDetailHomework.setLayoutManager(layoutManager);
        rvClassDetailHomework.setAdapter(adapter);
        // The service must exist before the first loadHomework call just below, which uses it.
        service = HttpMethod.getInstance(LCApplication.getInstance()).create(HomeworkApi.class);

        curPage = "1";
        // A first-page load, so the response replaces the rows rather than appending.
        this.loadHomework(false, this.buildRequest());

        srlClassDetailHomework.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override public void onRefresh() {
                // The reset is posted, so it runs after the refresh callback has returned.
                new Handler().post(new Runnable() {
                    @Override public void run() {
                        srlClassDetailHomework.setRefreshing(true);
                        // curPage is reset before buildRequest reads it, so the request asks for
                        // page 1.
                        curPage = "1";
                        loadHomework(false, buildRequest());
                    }
                });
            }
        });
        rvClassDetailHomework.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Load the next page once the list is scrolled down to its end
                if (dy > 0 && !loading && layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition() >= layoutManager.getItemCount()) {
                    // loading is set right away, not in the posted runnable, so scroll events that
                    // arrive before the runnable runs cannot queue a second load.
                    loading = true;
                    new Handler().post(new Runnable() {
                        @Override public void run() {
                            if (NetWorkUtils.haveNetworkConnection(LCApplication.getInstance())) {
                                // Without a connection, loading is cleared after the toast so a
                                // later scroll can request the page again.
                                loadNextPage();
                            } else {
                                loading = false;
                                ToastUtil.showShortToast("哎呀！网络出了点问题");
                            }
                        }
                    });
                }
            }
        });
        // Only HomeworkViewHolder rows open the detail screen; taps on any other holder type the
        // adapter produces do nothing.
        rvClassDetailHomework.addOnItemTouchListener(new RecyclerItemClickListener(rvClassDetailHomework) {
            @Override public void onItemClick(RecyclerView.ViewHolder viewHolder) {
                if (viewHolder instanceof HomeworkAdapter.HomeworkViewHolder) {
                    HomeworkAdapter.HomeworkViewHolder holder = (HomeworkAdapter.HomeworkViewHolder) viewHolder;
                    // Each extra is copied from the tapped holder's fields under a fixed key name.
                    Intent it = new Intent(HomeworkInClassActivity.this, HomeworkDetailActivity.class);
                    it.putExtra("classId", holder.classId);
                    it.putExtra("homeworkClassId", holder.homeworkClassId);
                    it.putExtra("homeworkId", holder.homeworkId);
                    it.putExtra("homeworkResultId", holder.homeworkResultId);
                    it.putExtra("status", holder.status);
                    it.putExtra("finishTime", holder.finishTime);
                    it.putExtra("homeworkName", holder.homeworkName);
                    startActivity(it);
                }
            }

            // Long presses are ignored.
            @Override public void onItemLongClick(RecyclerView.ViewHolder viewHolder) {

            }
        });
    }

    /**
     * Builds the request from the current curPage and classId with a fixed page size of 20, so
     * callers must update curPage before calling it.
     */
    private ListHomeworkEntity buildRequest() {
        ListHomeworkEntity entity = new ListHomeworkEntity();
        entity.setCurPageNo(curPage);
        entity.setPageSize("20");
        entity.setClassId(classId);
        return entity;
    }

    /**
     * isNextPage decides whether a successful response appends or replaces the rows, and whether a
     * failure shows the no-data view or rolls the page back.
     */
    private void loadHomework(final boolean isNextPage, ListHomeworkEntity entity) {
        // Cancelling the previous request keeps a late answer from landing on top of a newer one;
        // a refresh during a next-page load, for example, drops the next-page response.
        if (homeworkSubscription != null) {
            homeworkSubscription.unsubscribe();
        }
        loading = true;
        // hasMore is true while a request is in flight, and both callbacks set it back to false.
        adapter.setHasMore(loading);
        // The request runs on the io scheduler, and its callbacks come back on the main thread,
        // where the views can be changed.
        Subscription subscription = service.listHomework(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListHomeworkBean>() {
                    @Override public void onNext(ListHomeworkBean o) {
                        handleResult(o);
                    }

                    @Override public void onError(Throwable e) {
                        loading = false;
                        srlClassDetailHomework.setRefreshing(loading);
                        // A failed first-page load shows the no-data view; a failed later page
                        // keeps the rows and steps the page counter back so it is asked again.
                        if (!isNextPage) {
                            llClassDetailHomeworkNoData.setVisibility(View.VISIBLE);
                        } else {
                            // For example, if page 3 fails, curPage goes back to "2", so the next
                            // scroll to the end asks for page 3 again.
                            curPage = String.valueOf(Integer.valueOf(curPage) - 1);
                        }
                        adapter.setHasMore(loading);
                        ThrowableUtil.showSnackBar(e, rvClassDetailHomework);
                    }

                    @Override public void onCompleted() {

                    }

                    // Every response clears loading and the spinner, whatever its result code, so
                    // a later scroll or refresh can start a new load.
                    public void handleResult(ListHomeworkBean bean) {
                        loading = false;
                        srlClassDetailHomework.setRefreshing(loading);
                        adapter.setHasMore(loading);
                        // Rows change only when the result code is "00"; a "91" code calls
                        // ReLoginUtil.reLogin, and any other code leaves the list and the no-data
                        // view as they were.
                        if ("00".equals(bean.getResultCd())) {
                            llClassDetailHomeworkNoData.setVisibility(View.GONE);
                            // A null list is treated as an empty result: on the first page rows
                            // are cleared and the no-data view is shown; a later page keeps them.
                            if (bean.getHomeworkVoList() == null) {
                                if (isNextPage) {
                                    showNoMoreData();
                                } else {
                                    adapter.setItems(new ArrayList<>());
                                    llClassDetailHomeworkNoData.setVisibility(View.VISIBLE);
                                }
                            } else {
                                if (isNextPage) {
                                    // An empty list adds no rows; it only brings up the snackbar
                                    // below.
                                    adapter.addItems(bean.getHomeworkVoList());
                                    if (bean.getHomeworkVoList().isEmpty()) {
                                        showNoMoreData();
                                    }
                                } else {
                                    adapter.setItems(bean.getHomeworkVoList());
                                    if (bean.getHomeworkVoList().isEmpty()) {
                                        llClassDetailHomeworkNoData.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        // The subscription is stored so the next call can cancel it, and it is also added to the
        // inherited subscriptions collection.
        homeworkSubscription = subscription;
        subscriptions.add(subscription);
    }

    /**
     * The counter is incremented before the request is built; "2" becomes "3", for example.
     */
    private void loadNextPage() {
        curPage = String.valueOf(Integer.valueOf(curPage) + 1);
        this.loadHomework(true, this.buildRequest());
    }

    /**
     * Shown as a snackbar on the refresh layout in the accent color.
     */
    private void showNoMoreData() {
        SnackBarUtil.show(srlClassDetailHomework, "没有更多数据了", R.color.colorAccent);
    }
}
