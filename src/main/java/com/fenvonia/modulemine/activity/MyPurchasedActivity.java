/*
 * Shows the user's purchased orders in a paged list with pull-to-refresh and scroll-to-load-more,
 * and opens a detail screen for a tapped row. A refresh resets pageNo to "1" and replaces the
 * adapter's items; loading more increments pageNo and appends. Both paths go through
 * requestOrders, which makes the request on an IO thread, handles the result on the main thread
 * and adds the subscription to subscriptions. isLoading is shared by the scroll listener and the
 * callbacks so that a second next-page load does not start while one is pending.
 */
package com.fenvonia.modulemine.activity;

import rx.Subscriber;
import rx.Subscription;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulemine.R;
import com.fenvonia.modulemine.R2;
import com.fenvonia.modulemine.adapter.MyPurchasedAdapter;
import com.fenvonia.modulemine.api.ModuleApi;
import com.fenvonia.modulemine.bean.ListMyOrderBean;
import com.fenvonia.modulemine.entity.ListMyOrderEntity;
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

public class MyPurchasedActivity extends BaseActivity {

  @BindView(R2.id.tb_my_purchased)
  Toolbar tbMyPurchased;
  @BindView(R2.id.rv_my_purchased)
  RecyclerView rvMyPurchased;
  @BindView(R2.id.srl_my_purchased)
  SwipeRefreshLayout srlMyPurchased;
  @BindView(R2.id.ll_activity_message_no_data)
  LinearLayout llActivityMessageNoData;
  private MyPurchasedAdapter adapter;
  /**
   * True while a request is pending; set by the scroll listener and requestOrders, cleared by the
   * result handler, the error handler and the offline branch.
   */
  private boolean isLoading;
  private LinearLayoutManager layoutManager;
  private ModuleApi orderService;
  /**
   * Kept as a string because the request entity takes strings; each step parses it with
   * Integer.valueOf.
   */
  private String pageNo = "1";

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_my_purchased);
    ButterKnife.bind(this);
    tbMyPurchased.setTitle("我的已购");
    //设置toolbar
    setSupportActionBar(tbMyPurchased);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    //设置颜色
    srlMyPurchased.setColorSchemeResources(R.color.colorAccent);
    //设置样式刷新显示的位置
    srlMyPurchased.setProgressViewOffset(false, 0,
        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
            getResources().getDisplayMetrics()));
    // Shows the spinner before the first request; handleResult or handleError turns it off.
    srlMyPurchased.setRefreshing(true);
    orderService = HttpMethod.getInstance(LCApplication.getContext()).create(ModuleApi.class);
    layoutManager = new LinearLayoutManager(this);
    adapter = new MyPurchasedAdapter(this);
    rvMyPurchased.setLayoutManager(layoutManager);
    rvMyPurchased.setAdapter(adapter);
    // Requests page one before the refresh, scroll and click listeners below are attached.
    requestOrders(false, createFirstPageEntity());
    //下拉刷新
    srlMyPurchased.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        new Handler().post(new Runnable() {
          @Override
          public void run() {
            srlMyPurchased.setRefreshing(true);
            requestOrders(false, createFirstPageEntity());
          }
        });
      }
    });
    //上拉加载
    rvMyPurchased.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // Fires when scrolling down reaches the end of the list, for example 20 items with first
        // visible position 12 and 8 children gives 20 >= 20. isLoading is set at once so further
        // scroll events in the same gesture queue no second load.
        if (dy > 0
            && !isLoading
            && (layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition()) >= layoutManager.getItemCount()) {
          isLoading = true;
          new Handler().post(new Runnable() {
            @Override
            public void run() {
              // Offline, the flag is released so a later scroll can retry, and pageNo has not been
              // advanced yet.
              if (NetWorkUtils.haveNetworkConnection(LCApplication.getContext())) {
                loadNextPage();
              } else {
                isLoading = false;
                ToastUtil.showShortToast("哎呀！网络出了点问题");
              }
            }
          });
        }
      }
    });
    //点击监听
    rvMyPurchased.addOnItemTouchListener(new RecyclerItemClickListener(rvMyPurchased) {
      @Override public void onItemClick(RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof MyPurchasedAdapter.MyPurchasedViewHolder) {
          MyPurchasedAdapter.MyPurchasedViewHolder holder =
              (MyPurchasedAdapter.MyPurchasedViewHolder) viewHolder;
          // Rows with an empty product name open nothing.
          if (!TextUtils.isEmpty(holder.productName)) {
            Intent intent = new Intent(MyPurchasedActivity.this, OrderDetailActivity.class);
            intent.putExtra("imageId", holder.imageUrl);
            intent.putExtra("name", holder.productName);
            intent.putExtra("orderId", holder.orderId);
            intent.putExtra("price", holder.productPrice);
            intent.putExtra("payTime", holder.payTime);
            intent.putExtra("paymentType", holder.paymentType);
            startActivity(intent);
          }
        }
      }

      @Override public void onItemLongClick(RecyclerView.ViewHolder viewHolder) {
      }
    });
  }

  //重置页码，生成第一页的请求参数
  private ListMyOrderEntity createFirstPageEntity() {
    // Resetting here makes a refresh after paging start again at page one; the page size is always
    // "20".
    pageNo = "1";
    ListMyOrderEntity entity = new ListMyOrderEntity();
    entity.setCurPageNo(pageNo);
    entity.setPageSize("20");
    return entity;
  }

  //网络请求以及处理
  private void requestOrders(final boolean isLoadNext, ListMyOrderEntity entity) {
    isLoading = true;
    // Records which page this request asked for so handleError can tell whether pageNo has changed
    // since.
    final String requestedPage = pageNo;
    Subscription subscription = orderService.listMyOrder(entity)
        .subscribeOn(rx.schedulers.Schedulers.io())
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<ListMyOrderBean>() {
          //成功获取数据
          @Override public void onNext(ListMyOrderBean data) {
            handleResult(data);
          }

          private void handleResult(ListMyOrderBean data) {
            isLoading = false;
            srlMyPurchased.setRefreshing(isLoading);
            // isLoading is false by this point, so the spinner stops and setHasMore receives
            // false.
            adapter.setHasMore(isLoading);
            if ("00".equals(data.getResultCd())) {
              llActivityMessageNoData.setVisibility(View.GONE);
              // A null list empties the adapter and shows the placeholder, even when this was a
              // next-page load.
              if (data.getList() == null) {
                adapter.setItems(new ArrayList<>());
                llActivityMessageNoData.setVisibility(View.VISIBLE);
              } else if (isLoadNext) {
                adapter.addItems(data.getList());
                if (data.getList().isEmpty()) {
                  //如果已经没有数据了就在页面下方显示没有更多了
                  showNoMoreData();
                }
              } else {
                adapter.setItems(data.getList());
                if (data.getList().isEmpty()) {
                  llActivityMessageNoData.setVisibility(View.VISIBLE);
                }
              }
            } else if ("91".equals(data.getResultCd())) {
              ReLoginUtil.reLogin();
            }
          }

          //请求失败
          @Override public void onError(Throwable e) {
            handleError(e);
          }

          private void handleError(Throwable error) {
            isLoading = false;
            // Steps back only if no newer request has moved pageNo: a failed load of "4" with
            // pageNo still "4" returns it to "3", so the next scroll asks for "4" again; a failed
            // refresh leaves it at "1".
            if (isLoadNext && requestedPage.equals(pageNo)) {
              pageNo = String.valueOf(Integer.valueOf(pageNo) - 1);
            }
            srlMyPurchased.setRefreshing(isLoading);
            llActivityMessageNoData.setVisibility(View.VISIBLE);
            adapter.setHasMore(isLoading);
            ThrowableUtil.showSnackBar(error, rvMyPurchased);
          }

          //请求完成
          @Override public void onCompleted() {
          }
        });
    // Adds the subscription to subscriptions, which the base activity provides.
    subscriptions.add(subscription);
  }

  //加载下一页
  private void loadNextPage() {
    // Advances the page before the request; for example "3" becomes "4". A failed request steps
    // the counter back.
    pageNo = String.valueOf(Integer.valueOf(pageNo) + 1);
    // Built like createFirstPageEntity but keeps the page number just advanced above.
    ListMyOrderEntity entity = new ListMyOrderEntity();
    entity.setCurPageNo(pageNo);
    entity.setPageSize("20");
    requestOrders(true, entity);
  }

  //提示没有更多数据的信息
  private void showNoMoreData() {
    SnackBarUtil.show(srlMyPurchased, "没有更多数据了", R.color.colorAccent);
  }
}
