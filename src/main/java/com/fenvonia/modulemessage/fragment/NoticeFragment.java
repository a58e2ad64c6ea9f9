/*
 * Shows recent notices in a RecyclerView. It fetches page 1 when the view is first built, on
 * pull-to-refresh or on a NoticeReadEvent, and fetches the next 20-item page when a downward
 * scroll reaches the end. Each fetch goes through requestNotices, which shows the footer, calls
 * MessageApi.listRecentNotice on the io scheduler and delivers the reply on the main thread. There
 * showNotices either replaces or appends the adapter's items. The loading flag and the string page
 * counter are shared by the scroll listener, loadNextPage and the reply callbacks. Every
 * subscription is added to the host's subscriptions list, so the host activity must be a
 * BaseActivity.
 */
package com.fenvonia.modulemessage.fragment;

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

import com.fenvonia.modulemessage.R;
import com.fenvonia.modulemessage.activity.NoticeActivity;
import com.fenvonia.modulemessage.adapter.NoticeAdapter;
import com.fenvonia.modulemessage.api.MessageApi;
import com.fenvonia.modulemessage.bean.ListRecentNoticeBean;
import com.fenvonia.modulemessage.entity.ListRecentNoticeEntity;
import com.fenvonia.modulemessage.event.NoticeReadEvent;
import com.yh.extra.LCApplication;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.event.RefreshEvent;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.util.ReLoginUtil;
import com.yh.extra.util.SnackBarUtil;
import com.yh.extra.util.ThrowableUtil;
import com.yh.extra.util.ToastUtil;
import com.yh.librarycommon.client.ClientHolder;
import com.yh.librarycommon.listener.RecyclerItemClickListener;
import com.yh.librarycommon.util.NetWorkUtils;

import java.util.ArrayList;

/**
 * Shows the latest notices as a paged list with pull-to-refresh and infinite scroll. It registers
 * with the ClientHolder client when its view is created and unregisters in onDestroyView(), so it can receive
 * NoticeReadEvent.
 */
public class NoticeFragment extends Fragment {

    /**
     * Adapter for the rows. Its footer is shown while a request is in flight and hidden when the
     * request ends.
     */
    private NoticeAdapter noticeAdapter;
    private LinearLayoutManager layoutManager;

    @BindView(R.id.ll_fragment_notice_no_data)
    LinearLayout llFragmentNoticeNoData;
    @BindView(R.id.rv_fragment_notice)
    RecyclerView rvFragmentNotice;
    @BindView(R.id.srl_fragment_notice)
    SwipeRefreshLayout srlFragmentNotice;

    private MessageApi noticeApi;
    /**
     * True from the moment a load-more is triggered or any request starts until its reply or error
     * arrives. While it is true, scrolling cannot start another page load.
     */
    private boolean loading;
    /**
     * Current page as a decimal string, parsed with Integer.valueOf on each step.
     * buildFirstPageEntity sets it to "1", loadNextPage adds one and a failed load-more subtracts
     * one.
     */
    private String curPageNo;
    /**
     * Last reply with result code "00". If onCreateView runs again on the same fragment instance
     * while this is set, the list is redrawn from it with no request.
     */
    private ListRecentNoticeBean noticeBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notice, container, false);
        ButterKnife.bind(this, view);

        srlFragmentNotice.setColorSchemeResources(R.color.colorAccent);
        // Sets where the refresh spinner comes to rest: 24dp converted to pixels, for example 72
        // px on a screen with density 3.
        srlFragmentNotice.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));

        noticeAdapter = new NoticeAdapter<>(getActivity());
        layoutManager = new LinearLayoutManager(getActivity());
        rvFragmentNotice.setAdapter(noticeAdapter);
        rvFragmentNotice.setLayoutManager(layoutManager);

        noticeApi = HttpMethod.getInstance(LCApplication.getContext()).create(MessageApi.class);

        // A cached reply is redrawn with the footer hidden. Otherwise the spinner is turned on and
        // page 1 is requested.
        if (noticeBean == null) {
            srlFragmentNotice.setRefreshing(true);
            requestNotices(false, buildFirstPageEntity());
        } else {
            noticeAdapter.setFooterVisible(false);
            showNotices(false, this.noticeBean);
        }

        srlFragmentNotice.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh work is posted to a main-thread Handler so it runs after this
                // callback returns. A RefreshEvent goes to the event bus for other subscribers
                // before page 1 is requested again.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        RefreshEvent event = new RefreshEvent();
                        ClientHolder.getClient().post(event);

                        srlFragmentNotice.setRefreshing(true);
                        requestNotices(false, buildFirstPageEntity());
                    }
                });
            }
        });

        rvFragmentNotice.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Triggers only on downward scrolls when the last item is in view. Example: 8
                // visible children starting at position 12 in 20 items gives 8 + 12 = 20 >= 20, so
                // the next page is loaded.
                if (dy > 0 && !loading) {
                    int visibleItemCount = layoutManager.getChildCount();
                    int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
                    int totalItemCount = layoutManager.getItemCount();

                    if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                        // Set before the posted check runs, so further scroll events in the
                        // meantime do not queue more loads.
                        loading = true;

                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                if (NetWorkUtils.haveNetworkConnection(LCApplication.getContext())) {
                                    loadNextPage();
                                } else {
                                    // With no network, loading is cleared so that a later
                                    // scroll can try again.
                                    loading = false;
                                    ToastUtil.showShortToast("哎呀！网络出了点问题");
                                }
                            }
                        });
                    }
                }
            }
        });

        rvFragmentNotice.addOnItemTouchListener(new RecyclerItemClickListener(rvFragmentNotice) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Only MessageViewHolder rows open NoticeActivity, passing the row's groupId and
                // imageId. Other view types are ignored.
                if (vh instanceof NoticeAdapter.MessageViewHolder) {
                    NoticeAdapter.MessageViewHolder holder = (NoticeAdapter.MessageViewHolder) vh;

                    Intent intent = new Intent(NoticeFragment.this.getActivity(), NoticeActivity.class);
                    intent.putExtra("groupId", holder.groupId);
                    intent.putExtra("imageId", holder.imageId);
                    NoticeFragment.this.startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
            }
        });

        // Registration happens on every onCreateView. It is paired with the unregister call in
        // onDestroyView().
        ClientHolder.getClient().register(this);

        return view;
    }

    /**
     * Starts one listRecentNotice call. loadMore makes showNotices append instead of replace, and
     * makes an error step the page counter back.
     */
    private void requestNotices(final boolean loadMore, ListRecentNoticeEntity entity) {
        loading = true;
        noticeAdapter.setFooterVisible(loading);

        Subscription subscription = noticeApi.listRecentNotice(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListRecentNoticeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        loading = false;
                        srlFragmentNotice.setRefreshing(loading);
                        // On failure the empty-state view is shown only if nothing has loaded yet.
                        if (noticeBean == null) {
                            llFragmentNoticeNoData.setVisibility(View.VISIBLE);
                        }
                        if (loadMore) {
                            // Undoes the increment loadNextPage made, for example "3" back to "2",
                            // so the next scroll asks for the same page again.
                            curPageNo = String.valueOf(Integer.valueOf(curPageNo) - 1);
                        }
                        noticeAdapter.setFooterVisible(loading);

                        ThrowableUtil.showSnackBar(e, rvFragmentNotice);
                    }

                    @Override
                    public void onNext(ListRecentNoticeBean o) {
                        handleNotices(o);
                    }

                    public void handleNotices(ListRecentNoticeBean resultBean) {
                        loading = false;
                        srlFragmentNotice.setRefreshing(loading);
                        noticeAdapter.setFooterVisible(loading);

                        // Only "00" updates the cached reply and the list, and "91" starts a
                        // re-login. Any other code just ends the loading state.
                        if ("00".equals(resultBean.getResultCd())) {
                            noticeBean = resultBean;
                            showNotices(loadMore, noticeBean);
                        } else if ("91".equals(resultBean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });

        ((BaseActivity) getActivity()).subscriptions.add(subscription);
    }

    /**
     * Hides the empty-state view first. A null list clears the adapter and shows the empty view. A
     * load-more appends and, if the page was empty, shows a no-more-data snackbar. A first-page
     * load replaces the items and shows the empty view when none came back.
     */
    private void showNotices(final boolean loadMore, ListRecentNoticeBean resultBean) {
        llFragmentNoticeNoData.setVisibility(View.GONE);

        if (resultBean.getNoticeVoList() == null) {
            noticeAdapter.setItems(new ArrayList<>());
            llFragmentNoticeNoData.setVisibility(View.VISIBLE);
        } else {
            if (loadMore) {
                noticeAdapter.addItems(resultBean.getNoticeVoList());
                if (resultBean.getNoticeVoList().isEmpty()) {
                    showNoMoreData();
                }
            } else {
                noticeAdapter.setItems(resultBean.getNoticeVoList());
                if (resultBean.getNoticeVoList().isEmpty()) {
                    llFragmentNoticeNoData.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Resetting curPageNo here means every refresh restarts paging from page 1.
     */
    private ListRecentNoticeEntity buildFirstPageEntity() {
        curPageNo = "1";

        ListRecentNoticeEntity entity = new ListRecentNoticeEntity();
        entity.setCurPageNo(curPageNo);
        entity.setPageSize("20");

        return entity;
    }

    private void loadNextPage() {
        // Advances the page before the request is sent. A failed request steps it back.
        curPageNo = String.valueOf(Integer.valueOf(curPageNo) + 1);

        ListRecentNoticeEntity entity = new ListRecentNoticeEntity();
        entity.setCurPageNo(curPageNo);
        entity.setPageSize("20");

        requestNotices(true, entity);
    }

    /**
     * Called only when a load-more page comes back empty.
     */
    private void showNoMoreData() {
        SnackBarUtil.show(srlFragmentNotice, "没有更多数据了", R.color.colorAccent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        ClientHolder.getClient().unregister(this);
    }

    /**
     * Reloads page 1 and replaces the list when a notice is read. Only the footer, not the swipe
     * spinner, shows progress.
     */
    @com.squareup.otto.Subscribe
    public void noticeRead(NoticeReadEvent event) {
        requestNotices(false, buildFirstPageEntity());
    }
}
