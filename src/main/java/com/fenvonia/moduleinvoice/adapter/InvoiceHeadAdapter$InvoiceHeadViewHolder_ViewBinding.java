/*
 * Looks up each view that an invoice-head row holder needs inside the row's view and stores it in
 * the matching holder field. `unbind` clears those fields again. All lookups happen once, in the
 * constructor, and `unbind` can succeed only once for each binding.
 */
package com.fenvonia.moduleinvoice.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleinvoice.R;

public class InvoiceHeadAdapter$InvoiceHeadViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it is null once `unbind` has run.
   */
  private InvoiceHeadAdapter.InvoiceHeadViewHolder target;

  public InvoiceHeadAdapter$InvoiceHeadViewHolder_ViewBinding(InvoiceHeadAdapter.InvoiceHeadViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife's `findRequiredViewAsType` throws if the id is missing or the view has another
    // type, and the quoted field name goes into the error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTaxpayerId = Utils.findRequiredViewAsType(source, R.id.tv_taxpayer_id, "field 'tvTaxpayerId'", TextView.class);
    target.tvSelectedIcon = Utils.findRequiredViewAsType(source, R.id.tv_selected_icon, "field 'tvSelectedIcon'", TextView.class);
    target.tvSelected = Utils.findRequiredViewAsType(source, R.id.tv_selected, "field 'tvSelected'", TextView.class);
    target.llSelected = Utils.findRequiredViewAsType(source, R.id.ll_selected, "field 'llSelected'", LinearLayout.class);
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    InvoiceHeadAdapter.InvoiceHeadViewHolder target = this.target;
    // A second call throws instead of quietly doing nothing, because the holder reference was
    // already dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding no longer holds the holder even
    // while the fields are being nulled.
    this.target = null;

    target.tvTitle = null;
    target.tvTaxpayerId = null;
    target.tvSelectedIcon = null;
    target.tvSelected = null;
    target.llSelected = null;
    target.tvUpdate = null;
    target.tvDelete = null;
  }
}
