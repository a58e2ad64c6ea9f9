/*
 * Lists purchase orders and appends a footer row after the last order. setItems replaces the list,
 * addItems appends a page and announces only the inserted range, and setHasMore decides whether
 * the footer is shown. getItemCount adds one for the footer and getItemViewType marks the last
 * position as the footer. onBindViewHolder then either fills an order row from
 * ListMyOrderBean.ListBean or shows or hides the footer.
 */
package com.fenvonia.modulemine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.modulemine.R;
import com.fenvonia.modulemine.bean.ListMyOrderBean;
import com.yh.librarycommon.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class MyPurchasedAdapter<T> extends RecyclerView.Adapter {
  private Context context;
  /**
   * Starts as an empty list so addItems works before setItems. If setItems later passes null, the
   * count drops to zero and addItems would fail.
   */
  List<T> items = new ArrayList<T>();
  /**
   * True by default, so the footer shows until setHasMore(false) is called.
   */
  private boolean hasMore = true;

  public MyPurchasedAdapter(Context context) {
    this.context = context;
  }

  public void setItems(List<T> items) {
    this.items = items;
    notifyDataSetChanged();
  }

  public void addItems(List<T> items) {
    this.items.addAll(items);
    // Runs after addAll, so the start is the old size. For example, 10 items plus 5 new ones gives
    // size 15, start 10 and count 5, and the footer moves to position 15.
    notifyItemRangeInserted(this.items.size() - items.size(), items.size());
  }


  @Override
  public int getItemViewType(int position) {
    // The last position is the footer. With 3 orders the count is 4 and position 3 gets type 1;
    // with an empty list, position 0 is the footer.
    if (position + 1 == getItemCount()) {
      return 1;
    } else {
      return 0;
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View itemView;
    if (viewType == 0) {
      itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_purchased, parent, false);
      return new MyPurchasedViewHolder(itemView);
    } else if (viewType == 1) {
      itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_foot_refresh, parent, false);
      return new FootViewHolder(itemView);
    } else {
      // getItemViewType only ever produces types 0 and 1.
      return null;
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    switch (getItemViewType(position)) {
      case 0://填充我的已购item的数据
        MyPurchasedViewHolder myPurchasedViewHolder = (MyPurchasedViewHolder) holder;
        ListMyOrderBean.ListBean bean = (ListMyOrderBean.ListBean) items.get(position);
        myPurchasedViewHolder.paymentType = bean.getPaymentType();
        //填充商品信息数据
        ListMyOrderBean.ListBean.ProductListBean productListBean = bean.getProductList().get(0);
        // Only the first product of the order is shown, so getProductList must hold at least one
        // entry. The holder also keeps that product's image id, price and name as plain fields
        // alongside the views.
        if (productListBean != null) {
          RequestOptions options = new RequestOptions();
          options.placeholder(R.drawable.no_img).centerCrop();
          Glide.with(context).load(productListBean.getImageId() + "?x-oss-process=image/resize,w_480").apply(options).into(myPurchasedViewHolder.ivProduct);
          myPurchasedViewHolder.tvPrice.setText("¥" + productListBean.getPrice());
          myPurchasedViewHolder.tvProductName.setText(productListBean.getName());
          myPurchasedViewHolder.tvProductPrice.setText("¥" + productListBean.getPrice());

          myPurchasedViewHolder.imageUrl = productListBean.getImageId();
          myPurchasedViewHolder.productPrice = productListBean.getPrice();
          myPurchasedViewHolder.productName = productListBean.getName();
        } else {
          // A null first product sets the placeholder image and blanks every text and field,
          // because the holder may be recycled from a row that had data.
          myPurchasedViewHolder.ivProduct.setImageResource(R.drawable.no_img);
          myPurchasedViewHolder.tvPrice.setText("");
          myPurchasedViewHolder.tvProductName.setText("");
          myPurchasedViewHolder.tvProductPrice.setText("");

          myPurchasedViewHolder.imageUrl = "";
          myPurchasedViewHolder.productPrice = "";
          myPurchasedViewHolder.productName = "";
        }

        myPurchasedViewHolder.tvOrderId.setText("订单编号：" + bean.getOrderId());
        myPurchasedViewHolder.orderId = bean.getOrderId();
        // A missing or empty payTime gives an empty string. Otherwise the value must parse as a
        // long before TimeUtil formats it.
        if (bean.getPayTime() != null && !TextUtils.isEmpty(bean.getPayTime())) {
          myPurchasedViewHolder.payTime = TimeUtil.getTime(Long.parseLong(bean.getPayTime()));
        } else {
          myPurchasedViewHolder.payTime = "";
        }
        break;

      case 1:
        FootViewHolder viewHolder = (FootViewHolder) holder;
        // Both branches pass hasMore straight through, so the footer's visibility simply follows
        // the flag.
        if (hasMore) {//当hasMore为true的时候，则显示加载控件
          viewHolder.setFooterVisible(hasMore);
        } else {
          //当hasMore为false的时候，则隐藏加载控件
          viewHolder.setFooterVisible(hasMore);
        }
        break;
    }
  }

  @Override
  public int getItemCount() {
    // One more than the list size, to make room for the footer. A null list gives zero, so no
    // footer is shown either.
    return items == null ? 0 : items.size() + 1;
  }

  //设置是否还有更多数据并刷新列表
  public void setHasMore(boolean hasMore) {
    this.hasMore = hasMore;
    // Redraws the whole list so that the footer row is rebound with the new flag.
    notifyDataSetChanged();
  }

  public static class MyPurchasedViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.iv_product)
    ImageView ivProduct;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_product_price)
    TextView tvProductPrice;
    @BindView(R.id.tv_price)
    TextView tvPrice;

    public String imageUrl;
    public String productName;
    public String productPrice;
    public String orderId;
    public String paymentType;
    public String payTime;


    public MyPurchasedViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }

  public static class FootViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.pb_load_more)
    ProgressBar pbLoadMore;
    @BindView(R.id.tv_load_more)
    TextView tvLoadMore;

    public FootViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }

    public void setFooterVisible(boolean visible) {

      RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
      if (visible) {
        //显示footView
        params.height = RecyclerView.LayoutParams.WRAP_CONTENT;
        params.width = RecyclerView.LayoutParams.MATCH_PARENT;
        itemView.setVisibility(View.VISIBLE);
      } else {
        // Hiding sets the view to GONE and shrinks the params to 0 by 0, so the footer takes no
        // space in the list. Showing restores wrap-content height and full width.
        itemView.setVisibility(View.GONE);
        //隐藏footView
        params.height = 0;
        params.width = 0;
      }
      // Reassigning the params requests a new layout, so the size change takes effect.
      itemView.setLayoutParams(params);

    }
  }
}
