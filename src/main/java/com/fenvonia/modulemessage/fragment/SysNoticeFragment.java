/*
 * Shows system notices in pages of 20. It fetches page 1 when the view is built, on
 * pull-to-refresh or on a SysNoticeReadEvent, and the next page when a downward scroll reaches the
 * end. Requests run selectSysNoticeList on the io scheduler and reply on the main thread, where
 * showNotices replaces or appends the adapter data. Tapping a row opens one of two detail screens
 * by notice type, and a long press offers a bottom sheet that deletes that notice via
 * deleteSysNoticeMember and removes its row. The page counter, the loading flag and refreshCount
 * are shared by the listeners and reply callbacks, and refreshCount lets stale load-more replies
 * be dropped.
 */
package com.fenvonia.modulemessage.fragment;

import rx.Subscriber;
import rx.Subscription;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulemessage.R;
import com.fenvonia.modulemessage.activity.SysNoticeActivity;
import com.fenvonia.modulemessage.activity.SystemNoticeActivity;
import com.fenvonia.modulemessage.adapter.SysNoticeAdapter;
import com.fenvonia.modulemessage.api.MessageApi;
import com.fenvonia.modulemessage.bean.SelectSysNoticeListBean;
import com.fenvonia.modulemessage.entity.DeleteSysNoticeMemberEntity;
import com.fenvonia.modulemessage.entity.SelectSysNoticeListEntity;
import com.fenvonia.modulemessage.event.SysNoticeReadEvent;
import com.yh.extra.LCApplication;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.event.RefreshEvent;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.util.ReLoginUtil;
import com.yh.extra.util.SnackBarUtil;
import com.yh.extra.util.ThrowableUtil;
import com.yh.extra.util.ToastUtil;
import com.yh.librarycommon.bean.ResultBean;
import com.yh.librarycommon.client.ClientHolder;
import com.yh.librarycommon.listener.RecyclerItemClickListener;
import com.yh.librarycommon.util.NetWorkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged system-notice list with pull-to-refresh, infinite scroll, click-to-open and long-press
 * delete. It registers with ClientHolder in onCreateView and unregisters in onDestroyView().
 */
public class SysNoticeFragment extends Fragment {

    /**
     * Adapter whose "has more" footer is switched off when a request ends.
     */
    private SysNoticeAdapter sysNoticeAdapter;
    private LinearLayoutManager layoutManager;

    @BindView(R.id.ll_fragment_sys_notice_no_data)
    LinearLayout llFragmentSysNoticeNoData;
    @BindView(R.id.rv_fragment_sys_notice)
    RecyclerView rvFragmentSysNotice;
    @BindView(R.id.srl_fragment_sys_notice)
    SwipeRefreshLayout srlFragmentSysNotice;

    private MessageApi sysNoticeApi;
    /**
     * While true, the scroll listener starts no further page load. It is set when a load-more is
     * triggered and cleared when a reply or error that is not stale arrives.
     */
    private boolean loading;
    /**
     * Counts first-page requests so that load-more responses issued before the latest one are ignored.
     */
    private int refreshCount;
    /**
     * Page number as a decimal string. It is reset to "1" for each first-page request, raised by
     * loadNextPage, and lowered again when a current load-more fails or returns a code other than
     * "00".
     */
    private String curPageNo = "1";
    /**
     * Put into every request entity as the content-type filter.
     */
    private String contentType = null;
    /**
     * Last reply with result code "00". When set, onCreateView draws it at once and still
     * refetches page 1.
     */
    private SelectSysNoticeListBean sysNoticeBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sys_notice, container, false);
        ButterKnife.bind(this, view);

        sysNoticeApi = HttpMethod.getInstance(LCApplication.getContext()).create(MessageApi.class);

        srlFragmentSysNotice.setColorSchemeResources(R.color.colorAccent);
        srlFragmentSysNotice.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));

        sysNoticeAdapter = new SysNoticeAdapter<>(getActivity());
        layoutManager = new LinearLayoutManager(getActivity());
        rvFragmentSysNotice.setAdapter(sysNoticeAdapter);
        rvFragmentSysNotice.setLayoutManager(layoutManager);

        // The first page is fetched when nothing is cached. Otherwise the cached bean is
        // redrawn, the "has more" footer is turned off and the first page is fetched again.
        if (sysNoticeBean == null) {
            srlFragmentSysNotice.setRefreshing(true);
            requestNotices(false, buildFirstPageEntity());
        } else {
            sysNoticeAdapter.setHasMore(false);
            showNotices(false, this.sysNoticeBean);
            srlFragmentSysNotice.setRefreshing(true);
            requestNotices(false, buildFirstPageEntity());
        }

        srlFragmentSysNotice.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Posted to a main-thread Handler so it runs after the refresh callback returns.
                // It broadcasts a RefreshEvent and then requests page 1, which also bumps
                // refreshCount.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        RefreshEvent event = new RefreshEvent();
                        ClientHolder.getClient().post(event);

                        srlFragmentSysNotice.setRefreshing(true);
                        requestNotices(false, buildFirstPageEntity());
                    }
                });
            }
        });

        rvFragmentSysNotice.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Example: 6 visible children from position 14 in 20 items gives 20 >= 20 and
                // starts a load. From position 13 it gives 19 and does not.
                if (dy > 0 && !loading) {
                    int visibleItemCount = layoutManager.getChildCount();
                    int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
                    int totalItemCount = layoutManager.getItemCount();

                    if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                        // Set at once so scroll events arriving before the posted runnable do not
                        // trigger a second load.
                        loading = true;

                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                if (NetWorkUtils.haveNetworkConnection(LCApplication.getContext())) {
                                    loadNextPage();
                                } else {
                                    // With no network, loading is reset so that a later scroll
                                    // can try again.
                                    loading = false;
                                    ToastUtil.showShortToast("哎呀！网络出了点问题");
                                }
                            }
                        });
                    }
                }
            }
        });

        rvFragmentSysNotice.addOnItemTouchListener(new RecyclerItemClickListener(rvFragmentSysNotice) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                if (vh instanceof SysNoticeAdapter.MessageViewHolder) {
                    final SysNoticeAdapter.MessageViewHolder holder = (SysNoticeAdapter.MessageViewHolder) vh;

                    // Type "4" opens SystemNoticeActivity and any other type opens
                    // SysNoticeActivity. Both receive only the row's sysNoticeId.
                    if ("4".equals(holder.noticeType)) {
                        Intent intent = new Intent(SysNoticeFragment.this.getActivity(), SystemNoticeActivity.class);
                        intent.putExtra("sysNoticeId", holder.sysNoticeId);
                        SysNoticeFragment.this.startActivity(intent);
                    } else {
                        Intent intent = new Intent(SysNoticeFragment.this.getActivity(), SysNoticeActivity.class);
                        intent.putExtra("sysNoticeId", holder.sysNoticeId);
                        SysNoticeFragment.this.startActivity(intent);
                    }
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                // Rows that are not a MessageViewHolder get no dialog.
                final SysNoticeAdapter.MessageViewHolder holder;

                if (vh instanceof SysNoticeAdapter.MessageViewHolder) {
                    holder = (SysNoticeAdapter.MessageViewHolder) vh;

                    // The bottom sheet is built fresh on each long press. It has a delete button
                    // and a cancel button, and both dismiss it.
                    final BottomSheetDialog dialog = new BottomSheetDialog(SysNoticeFragment.this.getActivity());
                    View dialogView = View.inflate(SysNoticeFragment.this.getActivity(), R.layout.dialog_delete_sys_notice, null);
                    dialog.setContentView(dialogView);

                    TextView deleteView = (TextView) dialogView.findViewById(R.id.tv_delete_sys);
                    TextView cancelView = (TextView) dialogView.findViewById(R.id.tv_cancel);

                    deleteView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DeleteSysNoticeMemberEntity entity = new DeleteSysNoticeMemberEntity();
                            List<String> sysNoticeIdList = new ArrayList<>();
                            // The delete request takes a list, here holding just this row's id.
                            sysNoticeIdList.add(holder.sysNoticeId);
                            entity.setSysNoticeIdList(sysNoticeIdList);

                            // The holder is passed so the row can be removed after the server
                            // replies. The dialog closes without waiting.
                            deleteNotice(entity, holder);
                            dialog.dismiss();
                        }
                    });

                    cancelView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });

                    dialog.show();
                }
            }
        });

        ClientHolder.getClient().register(this);

        return view;
    }

    /**
     * Refreshes bump refreshCount, and each request captures the value it saw. Example: a
     * load-more is issued at count 2, then a pull-to-refresh makes it 3. When the load-more reply
     * arrives, 2 != 3 and it is dropped. First-page replies are never dropped.
     */
    private void requestNotices(final boolean loadMore, SelectSysNoticeListEntity entity) {
        if (!loadMore) {
            refreshCount++;
        }
        final int issuedRefreshCount = refreshCount;
        Subscription subscription = sysNoticeApi.selectSysNoticeList(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SelectSysNoticeListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A stale load-more error returns before the rollback, because the newer
                        // refresh already reset curPageNo to "1" and subtracting would leave "0".
                        if (loadMore && issuedRefreshCount != refreshCount) {
                            return;
                        }
                        if (loadMore) {
                            // Undoes loadNextPage's increment, for example "4" back to "3".
                            curPageNo = String.valueOf(Integer.valueOf(curPageNo) - 1);
                        }
                        loading = false;
                        srlFragmentSysNotice.setRefreshing(loading);
                        // On error the empty-state view is shown only when no items are listed.
                        if (sysNoticeAdapter.getItems() == null || sysNoticeAdapter.getItems().isEmpty()) {
                            llFragmentSysNoticeNoData.setVisibility(View.VISIBLE);
                        }
                        // Hides the "has more" footer, since loading is now false.
                        sysNoticeAdapter.setHasMore(loading);

                        ThrowableUtil.showSnackBar(e, rvFragmentSysNotice);
                    }

                    @Override
                    public void onNext(SelectSysNoticeListBean o) {
                        handleNotices(o);
                    }

                    public void handleNotices(SelectSysNoticeListBean resultBean) {
                        // Same staleness check as onError, so an old page is not appended to a
                        // list that a newer refresh replaced.
                        if (loadMore && issuedRefreshCount != refreshCount) {
                            return;
                        }
                        loading = false;
                        srlFragmentSysNotice.setRefreshing(loading);
                        sysNoticeAdapter.setHasMore(loading);

                        // Only "00" updates the list. Other result codes, including "91", stop the
                        // spinner and, when loading more, step the page counter back.
                        if ("00".equals(resultBean.getResultCd())) {
                            sysNoticeBean = resultBean;
                            showNotices(loadMore, sysNoticeBean);
                        } else if (loadMore) {
                            curPageNo = String.valueOf(Integer.valueOf(curPageNo) - 1);
                        }
                    }
                });

        ((BaseActivity) getActivity()).subscriptions.add(subscription);
    }

    /**
     * Hides the empty view first. Null data clears the list and shows the empty view. A load-more
     * appends and shows a no-more-data snackbar when the page is empty. A first-page load replaces
     * the data and shows the empty view if nothing came back.
     */
    private void showNotices(final boolean loadMore, SelectSysNoticeListBean resultBean) {
        llFragmentSysNoticeNoData.setVisibility(View.GONE);

        if (resultBean.getData() == null) {
            sysNoticeAdapter.setData(new ArrayList<>());
            llFragmentSysNoticeNoData.setVisibility(View.VISIBLE);
        } else {
            if (loadMore) {
                sysNoticeAdapter.addData(resultBean.getData());
                if (resultBean.getData().isEmpty()) {
                    showNoMoreData();
                }
            } else {
                sysNoticeAdapter.setData(resultBean.getData());
                if (resultBean.getData().isEmpty()) {
                    llFragmentSysNoticeNoData.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Every first-page request goes through here, so paging restarts at "1".
     */
    private SelectSysNoticeListEntity buildFirstPageEntity() {
        curPageNo = "1";

        SelectSysNoticeListEntity entity = new SelectSysNoticeListEntity();
        entity.setContentType(contentType);
        entity.setCurPageNo(curPageNo);
        entity.setPageSize("20");

        return entity;
    }

    private void loadNextPage() {
        // Advances the page counter before the request is sent; a failed request steps it back.
        // For example, "3" becomes "4".
        curPageNo = String.valueOf(Integer.valueOf(curPageNo) + 1);

        // Built like the first page except for the advanced page number.
        SelectSysNoticeListEntity entity = new SelectSysNoticeListEntity();
        entity.setContentType(contentType);
        entity.setCurPageNo(curPageNo);
        entity.setPageSize("20");

        requestNotices(true, entity);
    }

    private void showNoMoreData() {
        SnackBarUtil.show(srlFragmentSysNotice, "没有更多数据了", R.color.colorAccent);
    }

    /**
     * Deletes one notice on the server. On "00" it removes the row at the holder's current adapter
     * position. Errors are shown in a snackbar.
     */
    private void deleteNotice(DeleteSysNoticeMemberEntity entity, final RecyclerView.ViewHolder holder) {
        // Runs the delete off the main thread and handles the reply on it.
        Subscription subscription = sysNoticeApi.deleteSysNoticeMember(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, rvFragmentSysNotice);
                    }

                    @Override
                    public void onNext(ResultBean o) {
                        handleResult(o);
                    }

                    public void handleResult(ResultBean resultBean) {
                        if ("00".equals(resultBean.getResultCd())) {
                            ToastUtil.showShortToast("删除成功");
                            // Removes the entry at the holder's adapter position as read when the
                            // reply arrives, then tells the adapter the row is gone.
                            sysNoticeAdapter.getItems().remove(holder.getAdapterPosition());
                            sysNoticeAdapter.notifyItemRemoved(holder.getAdapterPosition());
                        } else if ("91".equals(resultBean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });

        ((BaseActivity) getActivity()).subscriptions.add(subscription);
    }

    /**
     * When a notice is read elsewhere, page 1 is reloaded without turning on the swipe spinner.
     */
    @com.squareup.otto.Subscribe
    public void sysNoticeRead(SysNoticeReadEvent event) {
        requestNotices(false, buildFirstPageEntity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Pairs with the register call at the end of onCreateView, so the bus stops delivering
        // SysNoticeReadEvent to a fragment whose views are gone.
        ClientHolder.getClient().unregister(this);
    }
}
