/*
 * Stores in a select-order row holder its clickable container, check marker, order name, pay time
 * and price views, found inside the row's view. `unbind` clears them again, once. The container is
 * looked up as a `LinearLayout` and the others as `TextView`s.
 */
package com.fenvonia.moduleinvoice.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleinvoice.R;

public class SelectInvoiceAdapter$SelectInvoiceViewHolder_ViewBinding implements Unbinder {
  private SelectInvoiceAdapter.SelectInvoiceViewHolder target;

  public SelectInvoiceAdapter$SelectInvoiceViewHolder_ViewBinding(
      SelectInvoiceAdapter.SelectInvoiceViewHolder target, View source) {
    this.target = target;

    // `findRequiredViewAsType` throws if the id is missing or the view has the wrong type, quoting
    // the field name.
    target.llItemOrderSelectByInvoice = Utils.findRequiredViewAsType(source, R.id.ll_item_order_select_by_invoice, "field 'llItemOrderSelectByInvoice'", LinearLayout.class);
    target.tvSelected = Utils.findRequiredViewAsType(source, R.id.tv_selected, "field 'tvSelected'", TextView.class);
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectInvoiceAdapter.SelectInvoiceViewHolder target = this.target;
    // A repeated `unbind` throws, because the holder reference has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llItemOrderSelectByInvoice = null;
    target.tvSelected = null;
    target.tvOrderName = null;
    target.tvPayTime = null;
    target.tvOrderPrice = null;
  }
}
