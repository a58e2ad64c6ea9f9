/*
 * Shows the food-safety warning list for one admin id and opens a detail screen for a tapped
 * warning. onCreate binds views, reads the "idList" and "adminId" extras and picks the id to
 * query. loadWarnings fetches the model list on an IO thread and hands the reply to the adapter on
 * the main thread. A row tap passes that holder's title and content to WarningContentActivity.
 */
package com.yh.learningclan.foodmanagement.activity;

import rx.Subscriber;
import rx.Subscription;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yh.extra.activity.BaseActivity;
import com.yh.extra.http.HttpMethod;
import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.adapter.SafetyWarningAdapter;
import com.yh.learningclan.foodmanagement.api.FoodManagementApi;
import com.yh.learningclan.foodmanagement.bean.GetMsaAdminModelBean;
import com.yh.librarycommon.listener.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 食安安全预警
 */
public class SafetyWarningActivity extends BaseActivity {

  @BindView(R.id.tb_title)
  Toolbar tbTitle;
  @BindView(R.id.rv_safety_warning)
  RecyclerView rvSafetyWarning;
  @BindView(R.id.ll_search_regulation_no_data)
  LinearLayout llSearchRegulationNoData;
  private SafetyWarningAdapter adapter;
  private LinearLayoutManager layoutManager;
  private FoodManagementApi adminService;
  /**
   * Only its first element is ever used, as the id to query.
   */
  private List<String> idList;
  private String adminId;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_safety_warning);
    ButterKnife.bind(this);
    tbTitle.setTitle("食安安全预警");
    setSupportActionBar(tbTitle);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    adminService = HttpMethod.getInstance(this).create(FoodManagementApi.class);
    idList = new ArrayList<>();
    // Returns null when the extra is absent, which the check before loading allows for.
    idList = this.getIntent().getStringArrayListExtra("idList");
    adminId = getIntent().getStringExtra("adminId");
    adapter = new SafetyWarningAdapter<>(this);
    layoutManager = new LinearLayoutManager(this);
    rvSafetyWarning.setAdapter(adapter);
    rvSafetyWarning.setLayoutManager(layoutManager);
    // With idList ["12", "34"] only "12" is queried; when idList is null or empty the "adminId"
    // extra is used instead, and that may itself be null.
    if (idList != null && !idList.isEmpty()) {
      loadWarnings(idList.get(0));
    } else {
      loadWarnings(adminId);
    }
    rvSafetyWarning.addOnItemTouchListener(new RecyclerItemClickListener(rvSafetyWarning) {
      @Override
      public void onItemClick(RecyclerView.ViewHolder vh) {
        // Assumes every holder the adapter produces is a SafetyWarningViewHolder; another holder
        // type would throw ClassCastException here.
        SafetyWarningAdapter.SafetyWarningViewHolder vh1 = (SafetyWarningAdapter.SafetyWarningViewHolder) vh;
        Intent intent = new Intent(SafetyWarningActivity.this, WarningContentActivity.class);
        intent.putExtra("title", vh1.title);
        intent.putExtra("warningContent", vh1.content);
        startActivity(intent);

      }

      @Override
      public void onItemLongClick(RecyclerView.ViewHolder vh) {

      }
    });
  }

  //加载预警列表
  private void loadWarnings(String adminId) {
    // The request runs on the IO scheduler and its callbacks on the main thread, so the view
    // updates below happen on the UI thread.
    Subscription s = adminService.getMsaAdminModel(adminId).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Subscriber<GetMsaAdminModelBean>() {

      @Override
      public void onCompleted() {

      }

      @Override
      public void onError(Throwable e) {
        // A failed request shows the same empty-state panel as an empty result.
        llSearchRegulationNoData.setVisibility(View.VISIBLE);
      }

      @Override
      public void onNext(GetMsaAdminModelBean getMsaAdminModelBean) {
        handleWarningBean(getMsaAdminModelBean);
      }


      public void handleWarningBean(GetMsaAdminModelBean getMsaAdminModelBean) {
        // Only result code "00" is handled; any other code leaves the list and the empty-state
        // panel untouched.
        if ("00".equals(getMsaAdminModelBean.getResultCd())) {
          // A null or empty list shows the empty-state panel, and setData is skipped.
          if (getMsaAdminModelBean.getMsaAdminModelBaseList() == null || getMsaAdminModelBean.getMsaAdminModelBaseList().isEmpty()) {
            llSearchRegulationNoData.setVisibility(View.VISIBLE);
          } else {
            adapter.setData(getMsaAdminModelBean.getMsaAdminModelBaseList());
          }
        }

      }
    });
    // Added to the subscriptions collection inherited from BaseActivity.
    subscriptions.add(s);
  }

}
