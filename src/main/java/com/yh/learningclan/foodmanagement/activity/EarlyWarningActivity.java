/*
 * Lists records in a two-column grid and opens SafetyWarningActivity for the tapped one, passing
 * its adminId and name as extras. onCreate sets up the toolbar, grid and adapter, builds a fixed
 * query with buildQueryEntity and hands it to loadAdmins. The response either fills the adapter or
 * shows the no-data layout. The query runs only from onCreate, so the grid is not refreshed when
 * the screen resumes.
 */
package com.yh.learningclan.foodmanagement.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import rx.Subscriber;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yh.extra.activity.BaseActivity;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.util.ReLoginUtil;
import com.yh.extra.util.ToastUtil;
import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.adapter.RegulatoryManageAdapter;
import com.yh.learningclan.foodmanagement.api.FoodManagementApi;
import com.yh.learningclan.foodmanagement.bean.ListAdminV2Bean;
import com.yh.learningclan.foodmanagement.entity.ListAdminEntity;
import com.yh.librarycommon.listener.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.Arrays;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Route(path = "/food/EarlyWarningActivity")
public class EarlyWarningActivity extends BaseActivity {
    @BindView(R.id.tl_title)
    Toolbar tlTitle;
    @BindView(R.id.rv_regulatory_manage)
    RecyclerView rvRegulatoryManage;
    @BindView(R.id.ll_department_members_no_data)
    LinearLayout llDepartmentMembersNoData;
    private FoodManagementApi api;
    private RegulatoryManageAdapter adapter;
    private GridLayoutManager layoutManager;
    /**
     * These ids are passed to the query through Arrays.asList. That call returns a fixed-size list
     * backed by this array, so a later write to the array would show through in the query's list.
     */
    private String[] idList = new String[]{"3", "4", "5", "6", "7", "8", "9", "11", "12", "13", "16", "18", "19", "20", "21", "22"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_early_warning);
        ButterKnife.bind(this);
        tlTitle.setTitle("监管所");
        setSupportActionBar(tlTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        api = HttpMethod.getInstance(this).create(FoodManagementApi.class);
        adapter = new RegulatoryManageAdapter(this);
        // A span count of 2 lays the items out two per row.
        layoutManager = new GridLayoutManager(this, 2);
        rvRegulatoryManage.setAdapter(adapter);
        rvRegulatoryManage.setLayoutManager(layoutManager);
        loadAdmins(buildQueryEntity());
        rvRegulatoryManage.addOnItemTouchListener(new RecyclerItemClickListener(rvRegulatoryManage) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // The instanceof check means taps on holders of any other type do nothing.
                if (vh instanceof RegulatoryManageAdapter.RegulatoryManageViewHolder) {
                    RegulatoryManageAdapter.RegulatoryManageViewHolder viewHolder = (RegulatoryManageAdapter.RegulatoryManageViewHolder) vh;
                    Intent intent = new Intent(EarlyWarningActivity.this, SafetyWarningActivity.class);
                    intent.putExtra("adminId", viewHolder.adminId);
                    intent.putExtra("name", viewHolder.name);
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });
    }

    /**
     * 组装查询类
     *
     * @return 组装好的查询类
     */
    private ListAdminEntity buildQueryEntity() {
        ListAdminEntity queryBean = new ListAdminEntity();
        // The area code and type are fixed literals, so every call sends the same query.
        queryBean.setAreaCode("130700");
        queryBean.setIdList(Arrays.asList(idList));
        queryBean.setType("1");
        return queryBean;
    }

    /**
     * 获取监管所
     *
     * @param queryEntity 查询类
     */
    private void loadAdmins(ListAdminEntity queryEntity) {
        Subscription subscription = api.listAdmin(queryEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListAdminV2Bean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failed request shows the no-data layout and tells the user that loading failed.
                    @Override
                    public void onError(Throwable e) {
                        llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                        ToastUtil.showShortToast("加载失败");
                    }

                    @Override
                    public void onNext(ListAdminV2Bean b) {
                        // For "00" there are three cases. A non-empty list fills the adapter and
                        // hides the no-data layout. An empty list shows the no-data layout but
                        // keeps the adapter's current data. A null list replaces the data with an
                        // empty ArrayList and shows the no-data layout. "91" calls
                        // ReLoginUtil.reLogin().
                        if ("00".equals(b.getResultCd())) {
                            if (b.getAdminList() != null) {
                                if (!b.getAdminList().isEmpty()) {
                                    adapter.setData(b.getAdminList());
                                    llDepartmentMembersNoData.setVisibility(View.GONE);
                                } else {
                                    llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                                }
                            } else {
                                adapter.setData(new ArrayList<>());
                                llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                            }
                        } else if ("91".equals(b.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        subscriptions.add(subscription);
    }
}
