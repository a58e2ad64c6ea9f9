/*
 * Fills a MyPurchasedViewHolder's order id text, product image, product name, product price and
 * price fields from the row's views. Each lookup fails with an exception naming the quoted field
 * when the layout lacks the id or the view has another type. unbind nulls all five fields and
 * throws IllegalStateException on a second call, because the first call clears the target.
 */
package com.fenvonia.modulemine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulemine.R;

public class MyPurchasedAdapter$MyPurchasedViewHolder_ViewBinding implements Unbinder {
  private MyPurchasedAdapter.MyPurchasedViewHolder target;

  public MyPurchasedAdapter$MyPurchasedViewHolder_ViewBinding(
      MyPurchasedAdapter.MyPurchasedViewHolder target, View source) {
    this.target = target;

    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    MyPurchasedAdapter.MyPurchasedViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderId = null;
    target.ivProduct = null;
    target.tvProductName = null;
    target.tvProductPrice = null;
    target.tvPrice = null;
  }
}
