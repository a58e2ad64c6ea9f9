/*
 * Finds the four views of an invoice-record row (title, price, creation time, status) inside the
 * row's view, stores them in the holder, and clears them again on `unbind`.
 */
package com.fenvonia.moduleinvoice.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleinvoice.R;

public class InvoiceRecordAdapter$InvoiceRecordViewHolder_ViewBinding implements Unbinder {
  private InvoiceRecordAdapter.InvoiceRecordViewHolder target;

  public InvoiceRecordAdapter$InvoiceRecordViewHolder_ViewBinding(InvoiceRecordAdapter.InvoiceRecordViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, naming the field in
    // the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    InvoiceRecordAdapter.InvoiceRecordViewHolder target = this.target;
    // A repeated `unbind` throws, because the holder reference is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvPrice = null;
    target.tvCreateTime = null;
    target.tvStatus = null;
  }
}
