/*
 * Lists supervision offices in a two-column grid and routes a tapped office to a screen chosen by
 * the "personnel" extra. onCreate builds a ListAdminEntity, either from two fixed ids in the
 * "cateringProduction" mode or from the "idList" extra, and passes it to loadAdmins. loadAdmins
 * queries listAdmin on an IO thread, toggling the adapter's loading footer through the shared
 * loading flag, and then replaces or appends items or shows the empty-state panel on the main
 * thread. The tap handler reads the holder's adminId and adminName to build the next Intent.
 */
package com.yh.learningclan.foodmanagement.activity;

import rx.Subscriber;
import rx.Subscription;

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
import com.yh.extra.util.SnackBarUtil;
import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.adapter.SupervisionManageAdapter;
import com.yh.learningclan.foodmanagement.api.FoodManagementApi;
import com.yh.learningclan.foodmanagement.bean.ListAdminV2Bean;
import com.yh.learningclan.foodmanagement.entity.ListAdminEntity;
import com.yh.librarycommon.listener.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class SupervisionManageActivity extends BaseActivity {

  @BindView(R.id.tl_title)
  Toolbar tlTitle;
  @BindView(R.id.rv_supervision_manage)
  RecyclerView rvSupervisionManage;
  @BindView(R.id.ll_department_members_no_data)
  LinearLayout llDepartmentMembersNoData;
  private SupervisionManageAdapter adapter;
  private GridLayoutManager gridLayoutManager;
  private FoodManagementApi adminService;
  private List<String> idList;
  /**
   * Selects both the request built in onCreate and the screen a tapped item opens.
   */
  private String personnel;
  /**
   * Set true when a request starts and false on reply or error, and mirrored into the adapter's
   * loading footer.
   */
  private boolean loading;


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_supervision_manage);
    ButterKnife.bind(this);
    tlTitle.setTitle("监管所");
    setSupportActionBar(tlTitle);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    adminService = HttpMethod.getInstance(this).create(FoodManagementApi.class);
    idList = new ArrayList<>();
    // Null when the extra is absent, and then buildEntityFromIds sends a null id list.
    idList = this.getIntent().getStringArrayListExtra("idList");
    personnel = this.getIntent().getStringExtra("personnel");
    adapter = new SupervisionManageAdapter<>(this);
    // A span count of 2 lays out the offices in two columns.
    gridLayoutManager = new GridLayoutManager(this,2);
    rvSupervisionManage.setAdapter(adapter);
    rvSupervisionManage.setLayoutManager(gridLayoutManager);
    if ("cateringProduction".equals(personnel)) {
      loadAdmins(false, buildCateringEntity());
    } else {
      loadAdmins(false, buildEntityFromIds());
    }
    rvSupervisionManage.addOnItemTouchListener(new RecyclerItemClickListener(rvSupervisionManage) {
      @Override
      public void onItemClick(RecyclerView.ViewHolder vh) {
        // Taps on any other holder type the adapter creates are ignored.
        if (vh instanceof SupervisionManageAdapter.SupervisionManageViewHolder) {
          SupervisionManageAdapter.SupervisionManageViewHolder vh1 = (SupervisionManageAdapter.SupervisionManageViewHolder) vh;
          // Routing, case by case: in catering mode, id "498" opens CateringProductionActivity as
          // "production" and any other id opens it as "foodCirculation"; "lawEnforcementOfficials"
          // opens LawEnforcementSupervisionActivity; any other value, including null, opens
          // RegulatoryEmployedActivity with the id and name.
          if ("cateringProduction".equals(personnel)) {
            if ("498".equals(vh1.adminId)) {  //处理生产商
              Intent intent = new Intent(SupervisionManageActivity.this, CateringProductionActivity.class);
              intent.putExtra("personnelType", "production");
              startActivity(intent);
            } else {        //食品流通环节
              Intent intent = new Intent(SupervisionManageActivity.this, CateringProductionActivity.class);
              intent.putExtra("personnelType", "foodCirculation");
              startActivity(intent);
            }

          } else if ("lawEnforcementOfficials".equals(personnel)) {

            Intent intent = new Intent(SupervisionManageActivity.this, LawEnforcementSupervisionActivity.class);
            intent.putExtra("adminId", vh1.adminId);
            intent.putExtra("name", vh1.adminName);
            startActivity(intent);
          } else {
            Intent intent = new Intent(SupervisionManageActivity.this, RegulatoryEmployedActivity.class);
            intent.putExtra("adminId", vh1.adminId);
            intent.putExtra("name", vh1.adminName);
            startActivity(intent);
          }
        }
      }

      @Override
      public void onItemLongClick(RecyclerView.ViewHolder vh) {

      }
    });
  }

  /**
   * Fixed request for catering mode, with ids "498" and "500", type "1" and the same area code
   * that buildEntityFromIds uses.
   */
  private ListAdminEntity buildCateringEntity() {
    ListAdminEntity entity = new ListAdminEntity();
    List<String> list = new ArrayList<>();
    list.add("498");
    list.add("500");
    entity.setIdList(list);
    entity.setType("1");
    entity.setAreaCode("130700");
    return entity;
  }

  /**
   * The list is passed by reference, as read from the intent.
   */
  private ListAdminEntity buildEntityFromIds() {
    ListAdminEntity entity = new ListAdminEntity();
    entity.setIdList(idList);
    entity.setType("1");
    entity.setAreaCode("130700");
    return entity;
  }

  /**
   * isAppend true adds the reply after the current items and false replaces them; onCreate only
   * passes false.
   */
  private void loadAdmins(final boolean isAppend, final ListAdminEntity entity) {
    loading = true;
    // Shows the loading footer until a reply or an error arrives.
    adapter.setLoadMore(loading);
    Subscription s = adminService.listAdmin(entity)
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<ListAdminV2Bean>() {

              @Override
              public void onCompleted() {

              }

              @Override
              public void onError(Throwable e) {
                // Clears the loading footer so a failed request doesn't leave it spinning, then
                // reports the failure.
                loading = false;
                adapter.setLoadMore(loading);
                SnackBarUtil.show(tlTitle, "加载失败", R.color.colorAccent);
              }

              @Override
              public void onNext(ListAdminV2Bean listAdminV2Bean) {
                handleAdminList(listAdminV2Bean);
              }

              public void handleAdminList(ListAdminV2Bean listAdminV2Bean) {
                // The footer is hidden before the result code is checked, so it goes away for
                // every reply code.
                loading = false;
                adapter.setLoadMore(loading);
                // "00" shows data, "91" triggers a re-login, and any other code changes nothing
                // beyond hiding the footer.
                if ("00".equals(listAdminV2Bean.getResultCd())) {
                  if (listAdminV2Bean.getAdminList() != null) {
                    if (isAppend) {
                      // In append mode an empty page leaves the current items and only tells the
                      // user there is no more data.
                      if (!listAdminV2Bean.getAdminList().isEmpty()) {
                        adapter.appendItems(listAdminV2Bean.getAdminList());
                      } else {
                        showNoMoreData();
                      }
                    } else {
                      // In replace mode an empty list shows the panel but leaves the current items
                      // in the adapter, while a null list below also clears them.
                      if (!listAdminV2Bean.getAdminList().isEmpty()) {
                        adapter.setItems(listAdminV2Bean.getAdminList());
                        llDepartmentMembersNoData.setVisibility(View.GONE);
                      }else {
                        llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                      }
                    }
                  } else {
                    adapter.setItems(new ArrayList());
                    llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                  }
                } else if ("91".equals(listAdminV2Bean.getResultCd())) {
                  ReLoginUtil.reLogin();
                }
              }
            });
    // Added to the subscriptions collection inherited from BaseActivity.
    subscriptions.add(s);
  }

  private void showNoMoreData() {
    // Reached only from the append branch, when a page comes back empty.
    SnackBarUtil.show(tlTitle, "没有更多数据了", R.color.colorAccent);
  }

}
