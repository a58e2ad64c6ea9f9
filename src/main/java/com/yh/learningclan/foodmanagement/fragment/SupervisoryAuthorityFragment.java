/*
 * Lists the members under one admin page by page in a RecyclerView, with the total count in a
 * header text and an empty-state layout. onCreateView reads "adminId" and "name" from the
 * arguments, sets up the adapter and loads page 1. A scroll listener loads the next page once the
 * last row is visible, and tapping a row opens AdmiraltyDetailsActivity for that member.
 * buildRequest reads curPageNo, searchText, adminId and statsYear from fields at call time. The
 * loading flag is set in loadData and cleared by either callback, and while it is set, scrolling
 * starts no new request.
 */
package com.yh.learningclan.foodmanagement.fragment;

import rx.Subscriber;
import rx.Subscription;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.yh.extra.LCApplication;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.util.ReLoginUtil;
import com.yh.extra.util.SnackBarUtil;
import com.yh.extra.util.ToastUtil;
import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.activity.AdmiraltyDetailsActivity;
import com.yh.learningclan.foodmanagement.adapter.LawEnforcementPersonnelAdapter;
import com.yh.learningclan.foodmanagement.api.FoodManagementApi;
import com.yh.learningclan.foodmanagement.bean.ListMsaAdminMemberByIdBean;
import com.yh.learningclan.foodmanagement.entity.ListMsaAdminMemberByIdEntity;
import com.yh.librarycommon.listener.RecyclerItemClickListener;
import com.yh.librarycommon.util.NetWorkUtils;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 监管队伍
 */
public class SupervisoryAuthorityFragment extends Fragment {
    @BindView(R.id.tv_all_number)
    TextView tvAllNumber;
    @BindView(R.id.rv_personnel)
    RecyclerView rvPersonnel;
    @BindView(R.id.ll_department_members_no_data)
    LinearLayout llDepartmentMembersNoData;  // 没有数据时的布局

    private FoodManagementApi apiService;           // 接口访问API

    private LawEnforcementPersonnelAdapter adapter;      // 监管人员适配器
    private LinearLayoutManager layoutManager;      // 线性布局管理器

    /**
     * Kept as a string because the request takes one. loadNextPage and onError convert it to an
     * int and back.
     */
    private String curPageNo = "1";                 // 默认从第1页开始
    private String searchText = "";                 // 默认不搜索
    private String adminId = "";                    // 默认为空

    /**
     * Set to the current calendar year in onCreateView and sent as text in every request.
     */
    private int statsYear;                   // 默认为今年

    private String adminName;

    /**
     * True from the start of loadData until onError or handleResponse runs. The scroll listener
     * starts no page load while it is set.
     */
    private boolean loading;

    Unbinder unbinder;

    private Subscription viewSubscription;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_supervisory_authority, container, false);

        unbinder = ButterKnife.bind(this, view);

        apiService = HttpMethod.getInstance(LCApplication.getContext()).create(FoodManagementApi.class);
        // getArguments() must be non-null. "adminId" goes into each request, and together with
        // "name" it goes into the detail intent.
        adminId = getArguments().getString("adminId");
        adminName = getArguments().getString("name");


        adapter = new LawEnforcementPersonnelAdapter<>(getActivity());
        layoutManager = new LinearLayoutManager(getActivity());
        rvPersonnel.setAdapter(adapter);
        rvPersonnel.setLayoutManager(layoutManager);

        // Read before the first loadData so that buildRequest has the year.
        statsYear = Calendar.getInstance().get(Calendar.YEAR);
        loadData(false, buildRequest());

        rvPersonnel.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Only downward scrolls can trigger a load. The test passes when the last item is
                // on screen: with 20 items, first visible position 14 and 6 children, 14 + 6 = 20
                // meets getItemCount().
                if (dy > 0) {
                    if (!loading) {
                        if (layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition() >= layoutManager.getItemCount()) {
                            // Set at once so that further scroll events in the same gesture do not
                            // queue more loads before loadData runs.
                            loading = true;
                            // Posting defers the load out of the scroll callback. If there is no
                            // network, loading is cleared so a later scroll can try again.
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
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
            }
        });

        rvPersonnel.addOnItemTouchListener(new RecyclerItemClickListener(rvPersonnel) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder) {
                // Taps on any other holder type are ignored.
                if (holder instanceof LawEnforcementPersonnelAdapter.LawEnforcementPersonnelViewHolder) {

                    LawEnforcementPersonnelAdapter.LawEnforcementPersonnelViewHolder eVH = (LawEnforcementPersonnelAdapter.LawEnforcementPersonnelViewHolder) holder;

                    Intent intent = new Intent(SupervisoryAuthorityFragment.this.getActivity(), AdmiraltyDetailsActivity.class);
                    // The admin's own name and id come from the fragment's arguments. The rest
                    // comes from the tapped row's holder.
                    intent.putExtra("admiraltyName", adminName);
                    intent.putExtra("adminId", adminId);
                    intent.putExtra("unitId", eVH.unitId);
                    intent.putExtra("memberRoleId", eVH.memberRoleId);
                    intent.putExtra("unitName", eVH.unitName);
                    intent.putExtra("imageId", eVH.imageId);
                    intent.putExtra("name", eVH.name);
                    intent.putExtra("phone", eVH.phone);
                    SupervisoryAuthorityFragment.this.startActivity(intent);

                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder holder) {

            }
        });

        return view;
    }

    /**
     * 构建请求体
     */
    private ListMsaAdminMemberByIdEntity buildRequest() {
        ListMsaAdminMemberByIdEntity entity = new ListMsaAdminMemberByIdEntity();

        // Each request asks for a page of 20 rows.
        entity.setPageSize("20");
        entity.setCurPageNo(curPageNo);
        entity.setSearchText(searchText);
        entity.setAdminId(adminId);
        entity.setStatsYear("" + statsYear);
        entity.setClassAdminId("1");

        return entity;
    }

    /**
     * 加载数据
     */
    private void loadData(final boolean isLoadMore, ListMsaAdminMemberByIdEntity entity) {

        // The footer is shown while the request runs, and both callbacks hide it again.
        loading = true;
        adapter.setShowFoot(loading);

        Subscription subscription = apiService.listMsaAdminMemberById(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListMsaAdminMemberByIdBean>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed first page shows the empty layout and keeps whatever the
                        // adapter already held.
                        loading = false;
                        adapter.setShowFoot(loading);
                        if (isLoadMore) {
                            curPageNo = String.valueOf(Integer.valueOf(curPageNo) - 1);
                        } else {
                            llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onNext(ListMsaAdminMemberByIdBean o) {
                        handleResponse(o);
                    }

                    /**
                     * 处理响应
                     */
                    public void handleResponse(ListMsaAdminMemberByIdBean bean) {
                        loading = false;
                        adapter.setShowFoot(loading);
                        // 请求成功
                        if ("00".equals(bean.getResultCd())) {

                            // The total comes from the response's count, not from the number of
                            // rows loaded.
                            tvAllNumber.setText("全部共计" + bean.getCount() + "人");

                            if (bean.getMemberList() != null) {
                                // For the next page, an empty list means the end was reached and
                                // only a notice is shown. A null list ends load-more the same way,
                                // and otherwise replaces everything with an empty list.
                                if (isLoadMore) {
                                    // 加载下一页
                                    if (!bean.getMemberList().isEmpty()) {
                                        adapter.appendItems(bean.getMemberList());
                                    } else {
                                        showNoMoreData();
                                    }
                                } else {
                                    // 加载第一页
                                    if (!bean.getMemberList().isEmpty()) {
                                        // setItems replaces the whole list, while appendItems in
                                        // the load-more branch adds after the existing rows.
                                        adapter.setItems(bean.getMemberList());

                                        llDepartmentMembersNoData.setVisibility(View.GONE);
                                    } else {
                                        llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else if (isLoadMore) {
                                showNoMoreData();
                            } else {
                                adapter.setItems(new ArrayList<>());
                                llDepartmentMembersNoData.setVisibility(View.VISIBLE);

                            }

                        } else if ("91".equals(bean.getResultCd())) {
                            // A result code of "91" hands off to ReLoginUtil.reLogin without
                            // changing the list.
                            ReLoginUtil.reLogin();
                        } else {
                            // Any other code shows the empty layout and leaves the adapter's rows
                            // as they were.
                            llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                        }
                    }
                });

        ((BaseActivity) getActivity()).subscriptions.add(subscription);
        // Each call overwrites viewSubscription, so onDestroyView cancels only the latest request.
        // Every request is also added to the activity's subscriptions.
        viewSubscription = subscription;
    }

    /**
     * 显示已经全部加载完成
     */
    private void showNoMoreData() {
        // Shows a snackbar anchored to the list.
        SnackBarUtil.show(rvPersonnel, "没有更多数据了", R.color.colorAccent);
    }

    /**
     * 加载下一页
     */
    private void loadNextPage() {
        // The page is advanced before the request, and it is rolled back if the request fails,
        // so the next scroll asks for the same page again.
        curPageNo = String.valueOf(Integer.valueOf(curPageNo) + 1);
        loadData(true, buildRequest());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the pending response before unbind nulls the views it would update.
        if (viewSubscription != null) {
            viewSubscription.unsubscribe();
        }
        unbinder.unbind();
    }

}
