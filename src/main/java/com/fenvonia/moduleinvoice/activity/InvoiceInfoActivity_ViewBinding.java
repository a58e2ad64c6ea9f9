/*
 * Assigns each of InvoiceInfoActivity's twelve view fields from the view with the matching id in
 * the source view, checking its type, and unbind sets all twelve back to null.
 */
package com.fenvonia.moduleinvoice.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleinvoice.R;

public class InvoiceInfoActivity_ViewBinding implements Unbinder {
  private InvoiceInfoActivity target;

  public InvoiceInfoActivity_ViewBinding(InvoiceInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted field name goes into the error message.
    target.tbInvoiceInfo = Utils.findRequiredViewAsType(source, R.id.tb_invoice_info, "field 'tbInvoiceInfo'", Toolbar.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTaxpayerId = Utils.findRequiredViewAsType(source, R.id.tv_taxpayer_id, "field 'tvTaxpayerId'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvShippingType = Utils.findRequiredViewAsType(source, R.id.tv_shipping_type, "field 'tvShippingType'", TextView.class);
    target.rvLinkedOrderList = Utils.findRequiredViewAsType(source, R.id.rv_linked_order_list, "field 'rvLinkedOrderList'", RecyclerView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvStatusContent = Utils.findRequiredViewAsType(source, R.id.tv_status_content, "field 'tvStatusContent'", TextView.class);
  }

  @Override
  public void unbind() {
    InvoiceInfoActivity target = this.target;
    // unbind may run only once; a repeat call throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list must cover the same fields as the constructor, or a field would keep its view
    // after unbind.
    target.tbInvoiceInfo = null;
    target.tvStatus = null;
    target.tvCreateTime = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvTitle = null;
    target.tvTaxpayerId = null;
    target.tvPrice = null;
    target.tvShippingType = null;
    target.rvLinkedOrderList = null;
    target.tvAddress = null;
    target.tvStatusContent = null;
  }
}
