/*
 * Lists the notices of one class, 20 per page, with pull-to-refresh and further pages loaded as
 * the list is scrolled to its end. Both paths go through loadNotices. A refresh builds a page-1
 * request with buildRequestEntity, while scrolling calls loadNextPage, which raises pageNo first.
 * The loading flag is shared by the scroll listener and the response handlers, so only one
 * next-page request starts until an answer or error arrives. Tapping a row opens
 * NoticeDetailActivity with the notice ids held by that row's view holder.
 */
package com.fenvonia.modulemessage.activity;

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
import com.fenvonia.modulemessage.R;
import com.fenvonia.modulemessage.adapter.NoticeInClassAdapter;
import com.fenvonia.modulemessage.api.MessageApi;
import com.fenvonia.modulemessage.bean.SelectNoticeListBean;
import com.fenvonia.modulemessage.entity.SelectNoticeListEntity;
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

@Route(path = "/message/NoticeInClassActivity")
public class NoticeInClassActivity extends BaseActivity {

    @BindView(R.id.tb_notice)
    Toolbar tbNotice;
    @BindView(R.id.rv_notice)
    RecyclerView rvNotice;
    @BindView(R.id.ll_notice_no_data)
    LinearLayout llNoticeNoData;
    @BindView(R.id.srl_notice)
    SwipeRefreshLayout srlNotice;
    private LinearLayoutManager layoutManager;
    private NoticeInClassAdapter noticeAdapter;
    /**
     * Page number kept as a string. buildRequestEntity resets it to "1" and loadNextPage raises
     * it, e.g. "1" to "2" to "3", until a refresh sets it back to "1".
     */
    private String pageNo = "1";
    /**
     * Sent as groupId in every request; getStringExtra gives null if the caller did not supply it.
     */
    private String classId;

    private String isMine = "0";

    /**
     * Set when a request starts, or when the scroll listener claims the next page, and cleared
     * when its response or error is handled. While it is set, no further next-page request starts.
     */
    private boolean loading;

    private MessageApi noticeService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
        ButterKnife.bind(this);
        tbNotice.setTitle("通知");
        setSupportActionBar(tbNotice);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        srlNotice.setColorSchemeResources(R.color.colorAccent);
        // Moves the refresh indicator to 24dp, converted to pixels for this display, and shows it
        // at once because the first load starts below.
        srlNotice.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        srlNotice.setRefreshing(true);

        //获取上个页面传递过来的参数
        classId = getIntent().getStringExtra("classId");
        noticeAdapter = new NoticeInClassAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        rvNotice.setAdapter(noticeAdapter);
        rvNotice.setLayoutManager(layoutManager);

        noticeService = HttpMethod.getInstance(LCApplication.getInstance()).create(MessageApi.class);
        // First page load on opening the screen; with loadMore false the result replaces the
        // adapter's items.
        loadNotices(false, buildRequestEntity());

        srlNotice.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload is posted to a Handler, so it runs on a later pass of the main loop
                // rather than inside the refresh callback. setRefreshing(true) keeps the indicator
                // on until handleNotices or onError clears it.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        srlNotice.setRefreshing(true);
                        loadNotices(false, buildRequestEntity());
                    }
                });
            }
        });

        rvNotice.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls (dy > 0) can start a next-page load.
                if (dy > 0) {
                    // For example, visibleItemCount 8 and pastVisibleItems 12 with totalItemCount
                    // 20 give 20 >= 20, which requests the next page.
                    int visibleItemCount = layoutManager.getChildCount();
                    int totalItemCount = layoutManager.getItemCount();
                    int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
                    // 如果未处于loading状态，且已滑动到列表底部，则开始加载下一页
                    if (!loading && (visibleItemCount + pastVisibleItems) >= totalItemCount) {
                        // 防止重复请求下一页
                        loading = true;
                        // 如果网络可用，加载下一页
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                // The network is checked when the posted task runs. Without a
                                // connection only a toast is shown and no request is sent.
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

        rvNotice.addOnItemTouchListener(new RecyclerItemClickListener(rvNotice) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // 点击列表项打开通知详情页面
                if (vh instanceof NoticeInClassAdapter.NoticeInClassViewHolder) {
                    // Only rows of type NoticeInClassViewHolder open the detail screen; other
                    // holder types are ignored.
                    NoticeInClassAdapter.NoticeInClassViewHolder v = (NoticeInClassAdapter.NoticeInClassViewHolder) vh;
                    Intent intent = new Intent(NoticeInClassActivity.this, NoticeDetailActivity.class);
                    // NoticeDetailActivity reads noticeId and noticeMemberId from these extras.
                    intent.putExtra("isMine", isMine);
                    intent.putExtra("noticeId", v.noticeId);
                    intent.putExtra("noticeMemberId", v.noticeMemberId);
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });
    }

    /**
     * Besides building the entity, this resets pageNo to "1", so every refresh restarts paging
     * from the first page. The group type, page size and term values are fixed.
     */
    private SelectNoticeListEntity buildRequestEntity() {
        pageNo = "1";
        SelectNoticeListEntity entity = new SelectNoticeListEntity();
        entity.setCurPageNo(pageNo);
        entity.setGroupType("0");
        entity.setIsMine(isMine);
        entity.setPageSize("20");
        entity.setTermId("-1");
        entity.setGroupId(classId);
        return entity;
    }

    /**
     * loadMore chooses between appending a page (true) and replacing the list (false). The footer
     * shows while the request runs, and either handler hides it again.
     */
    private void loadNotices(final boolean loadMore, SelectNoticeListEntity entity) {
        loading = true;
        noticeAdapter.setFooterVisible(loading);
        Subscription subscription = noticeService.selectNoticeList(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SelectNoticeListBean>() {

                    @Override
                    public void onNext(SelectNoticeListBean selectNoticeListBean) {
                        handleNotices(selectNoticeListBean);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // On failure the spinner and footer are hidden. A failed next page lowers
                        // pageNo again so it is requested once more; a failed first page shows the
                        // no-data layout when no notice is listed (the footer counts as one row).
                        // ThrowableUtil then reports the error on rvNotice.
                        loading = false;
                        srlNotice.setRefreshing(loading);
                        if (loadMore) {
                            if (Integer.valueOf(pageNo) > 1) {
                                pageNo = String.valueOf(Integer.valueOf(pageNo) - 1);
                            }
                        } else if (noticeAdapter.getItemCount() <= 1) {
                            llNoticeNoData.setVisibility(View.VISIBLE);
                        }
                        noticeAdapter.setFooterVisible(loading);
                        ThrowableUtil.showSnackBar(throwable, rvNotice);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    public void handleNotices(SelectNoticeListBean selectNoticeListBean) {
                        // loading is cleared before the result code is checked, so the next scroll
                        // to the end can request another page whatever the code.
                        loading = false;
                        srlNotice.setRefreshing(loading);
                        noticeAdapter.setFooterVisible(loading);
                        // Code "00" updates the list and "91" calls ReLoginUtil.reLogin(). Any
                        // other code changes nothing beyond hiding the indicators.
                        if ("00".equals(selectNoticeListBean.getResultCd())) {
                            llNoticeNoData.setVisibility(View.GONE);
                            // A null data list clears the adapter and shows the no-data layout, in
                            // either mode.
                            if (selectNoticeListBean.getData() == null) {
                                noticeAdapter.setItems(new ArrayList<>());
                                llNoticeNoData.setVisibility(View.VISIBLE);
                            } else {
                                // A next page is appended; an empty page means nothing more came
                                // back, and a snackbar says so.
                                if (loadMore) {
                                    noticeAdapter.addItems(selectNoticeListBean.getData());
                                    if (selectNoticeListBean.getData().isEmpty()) {
                                        showNoMoreData();
                                    }
                                } else {
                                    // A first page replaces the items, and an empty one shows the
                                    // no-data layout.
                                    noticeAdapter.setItems(selectNoticeListBean.getData());
                                    if (selectNoticeListBean.getData().isEmpty()) {
                                        llNoticeNoData.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        } else if ("91".equals(selectNoticeListBean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    private void loadNextPage() {
        // pageNo only ever holds digits, because it is set from "1" or from String.valueOf, so
        // Integer.valueOf cannot fail here; "2" becomes "3".
        pageNo = String.valueOf(Integer.valueOf(pageNo) + 1);
        // Same fixed values as buildRequestEntity, but with the raised pageNo and without
        // resetting it.
        SelectNoticeListEntity entity = new SelectNoticeListEntity();
        entity.setCurPageNo(pageNo);
        entity.setGroupType("0");
        entity.setIsMine(isMine);
        entity.setPageSize("20");
        entity.setTermId("-1");
        entity.setGroupId(classId);
        loadNotices(true, entity);
    }

    private void showNoMoreData() {
        SnackBarUtil.show(this.srlNotice, "没有更多数据了", R.color.colorAccent);
    }
}
