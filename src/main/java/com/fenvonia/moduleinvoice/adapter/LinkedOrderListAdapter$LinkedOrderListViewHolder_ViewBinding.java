/*
 * Finds the order id, name, pay time and price views of a linked-order row inside the row's view
 * and stores them in the holder's fields. `unbind` nulls them again and can succeed only once.
 */
package com.fenvonia.moduleinvoice.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleinvoice.R;

public class LinkedOrderListAdapter$LinkedOrderListViewHolder_ViewBinding implements Unbinder {
  private LinkedOrderListAdapter.LinkedOrderListViewHolder target;

  public LinkedOrderListAdapter$LinkedOrderListViewHolder_ViewBinding(
      LinkedOrderListAdapter.LinkedOrderListViewHolder target, View source) {
    this.target = target;

    // Throws if a view with this id is missing or is not a `TextView`, and the quoted field name
    // appears in the error.
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    LinkedOrderListAdapter.LinkedOrderListViewHolder target = this.target;
    // A second `unbind` throws, since the holder reference was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderId = null;
    target.tvOrderName = null;
    target.tvPayTime = null;
    target.tvOrderPrice = null;
  }
}
