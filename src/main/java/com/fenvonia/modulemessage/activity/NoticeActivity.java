/*
 * Lists one group's notices in pages of 20, with pull-to-refresh and loading more on scroll. Every
 * request goes through requestNotices. buildFirstPageEntity resets pageNo for page one, and
 * loadNextPage increments pageNo before asking for the next page. The loading flag is shared by
 * the scroll listener, loadNextPage and the response callbacks. It blocks a second load-more while
 * one is pending and drives the spinner and the adapter's footer. The list reloads from page one
 * on every onResume, and tapping a row opens that notice's detail.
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
import com.fenvonia.modulemessage.R2;
import com.fenvonia.modulemessage.adapter.NoticeListAdapter;
import com.fenvonia.modulemessage.api.MessageApi;
import com.fenvonia.modulemessage.bean.ListNoticeBean;
import com.fenvonia.modulemessage.entity.ListNoticeEntity;
import com.yh.extra.LCApplication;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.util.ReLoginUtil;
import com.yh.extra.util.SnackBarUtil;
import com.yh.extra.util.ThrowableUtil;
import com.yh.extra.util.ToastUtil;
import com.yh.librarycommon.client.ClientHolder;
import com.yh.librarycommon.listener.RecyclerItemClickListener;
import com.yh.librarycommon.util.NetWorkUtils;

import java.util.ArrayList;

@Route(path = "/message/NoticeActivity")
public class NoticeActivity extends BaseActivity {
    @BindView(R2.id.tb_notice)
    Toolbar tbNotice;
    @BindView(R2.id.rv_notice)
    RecyclerView rvNotice;
    @BindView(R2.id.ll_notice_no_data)
    LinearLayout llNoticeNoData;
    @BindView(R2.id.srl_notice)
    SwipeRefreshLayout srlNotice;
    /**
     * Held as a string because the request entity takes strings; each step parses it with
     * Integer.valueOf.
     */
    private String pageNo = "1";
    private MessageApi api;
    private NoticeListAdapter adapter;
    private String groupId;
    private LinearLayoutManager layoutManager;
    /**
     * True while a next-page request is pending. It is cleared by a response, by an error, by a
     * refresh and when there is no network.
     */
    private boolean loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
        ButterKnife.bind(this);

        tbNotice.setTitle("通知");
        setSupportActionBar(tbNotice);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        api = HttpMethod.getInstance(LCApplication.getInstance()).create(MessageApi.class);

        srlNotice.setColorSchemeResources(R.color.colorAccent);
        srlNotice.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue
                .COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        // The spinner shows at once, since onResume starts the first request right after onCreate.
        srlNotice.setRefreshing(true);

        groupId = getIntent().getStringExtra("groupId");
        adapter = new NoticeListAdapter<>(this);
        layoutManager = new LinearLayoutManager(this);
        rvNotice.setAdapter(adapter);
        rvNotice.setLayoutManager(layoutManager);

        srlNotice.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh work runs in a later message on the main thread instead of inside
                // the refresh callback.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        srlNotice.setRefreshing(true);
                        requestNotices(false, buildFirstPageEntity());

                        // Cleared so that a load-more can start again after a refresh.
                        loading = false;
                        adapter.setFootVisible(loading);
                    }
                });
            }
        });


        //上拉加载更多
        rvNotice.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Only downward scrolls check whether the end of the list is reached.
                if (dy > 0) {
                    //向下滚动
                    int visibleItemCount = layoutManager.getChildCount();
                    int pastVisiblesItems = layoutManager.findFirstVisibleItemPosition();
                    int totalItemCount = layoutManager.getItemCount();


                    // Example: 8 rows visible, first visible position 12, 20 items in total. 8 +
                    // 12 = 20 ≥ 20, so the next page is requested. The flag is set before posting,
                    // so more scroll events in the same gesture do not queue a second request.
                    if (!loading && (visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        loading = true;
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                // With no network the flag is cleared, so a later scroll can try
                                // again.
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
            public void onItemClick(RecyclerView.ViewHolder holder) {
                // Only notice rows open the detail screen; holders of any other type are ignored.
                if(holder instanceof NoticeListAdapter.NoticeListViewHolder){
                    NoticeListAdapter.NoticeListViewHolder vh = (NoticeListAdapter.NoticeListViewHolder) holder;
                    Intent intent = new Intent(NoticeActivity.this, NoticeDetailActivity.class);
                    intent.putExtra("noticeId", vh.noticeId);
                    intent.putExtra("noticeMemberId", vh.noticeMemberId);
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder holder) {

            }
        });


        // Paired with the unregister in onDestroy.
        ClientHolder.getClient().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen reloads page one and replaces the items, so pages loaded
        // earlier are dropped.
        requestNotices(false, buildFirstPageEntity());
    }

    private ListNoticeEntity buildFirstPageEntity() {
        // The reset makes the next loadNextPage ask for page 2 after any refresh.
        pageNo = "1";
        ListNoticeEntity entity = new ListNoticeEntity();
        entity.setCurPageNo(pageNo);
        entity.setPageSize("20");
        entity.setGroupId(groupId);
        return entity;
    }


    /**
     * loadMore decides whether the result replaces or extends the list, and how an error is
     * undone.
     */
    private void requestNotices(final boolean loadMore, ListNoticeEntity entity) {
        Subscription subscription = api.listNotice(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListNoticeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        loading = false;
                        srlNotice.setRefreshing(loading);
                        // A failed next page lowers pageNo again so it is requested once more. The
                        // empty-state view is shown only when no notice is listed (the footer
                        // counts as one row).
                        if (loadMore) {
                            pageNo = String.valueOf(Integer.valueOf(pageNo) - 1);
                        } else if (adapter.getItemCount() <= 1) {
                            llNoticeNoData.setVisibility(View.VISIBLE);
                        }
                        adapter.setFootVisible(loading);

                        ThrowableUtil.showSnackBar(e, rvNotice);
                    }

                    @Override
                    public void onNext(ListNoticeBean o) {
                        handleNoticeList(o);
                    }

                    public void handleNoticeList(ListNoticeBean listNoticeBean) {

                        loading = false;
                        srlNotice.setRefreshing(loading);
                        adapter.setFootVisible(loading);

                        // "00" is success and "91" triggers a re-login. Any other code only stops
                        // the spinner and hides the footer.
                        if ("00".equals(listNoticeBean.getResultCd())) {
                            llNoticeNoData.setVisibility(View.GONE);
                            // A total count of "0" clears the list and shows the empty state,
                            // whatever list came back.
                            if ("0".equals(listNoticeBean.getTotalCount())) {
                                adapter.setItems(new ArrayList());
                                llNoticeNoData.setVisibility(View.VISIBLE);
                            } else {
                                if (loadMore) {
                                    adapter.addItems(listNoticeBean.getNoticeVoList());
                                    // An empty next page means the end was reached, so a snackbar
                                    // says there is no more data.
                                    if (listNoticeBean.getNoticeVoList().isEmpty()) {
                                        showNoMoreData();
                                    }
                                } else {
                                    adapter.setItems(listNoticeBean.getNoticeVoList());
                                    if (listNoticeBean.getNoticeVoList().isEmpty()) {
                                        llNoticeNoData.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }
                        else if ("91".equals(listNoticeBean.getResultCd())){
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    private void loadNextPage() {
        // Example: "1" becomes "2". onError lowers it again if this page fails.
        pageNo = String.valueOf(Integer.valueOf(pageNo) + 1);

        ListNoticeEntity entity = new ListNoticeEntity();
        entity.setCurPageNo(pageNo);
        entity.setPageSize("20");
        entity.setGroupId(groupId);

        // The footer shows while the page request is pending.
        loading = true;
        adapter.setFootVisible(loading);
        requestNotices(true, entity);
    }

    private void showNoMoreData() {
        SnackBarUtil.show(srlNotice, "没有更多数据了", R.color.colorAccent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ClientHolder.getClient().unregister(this);
    }

}
