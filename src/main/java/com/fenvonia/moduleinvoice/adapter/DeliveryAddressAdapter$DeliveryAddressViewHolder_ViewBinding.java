/*
 * Assigns the eight view fields of a DeliveryAddressAdapter row holder from its item view, and
 * unbind sets them back to null. No click listeners are attached here; the adapter sets those
 * itself on each bind.
 */
package com.fenvonia.moduleinvoice.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleinvoice.R;

public class DeliveryAddressAdapter$DeliveryAddressViewHolder_ViewBinding implements Unbinder {
  private DeliveryAddressAdapter.DeliveryAddressViewHolder target;

  /**
   * Each lookup is required, so a row layout that lacks one of these ids, or holds a view of
   * another type there, fails at construction with the quoted field description.
   */
  public DeliveryAddressAdapter$DeliveryAddressViewHolder_ViewBinding(DeliveryAddressAdapter.DeliveryAddressViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvSelectedIcon = Utils.findRequiredViewAsType(source, R.id.tv_selected_icon, "field 'tvSelectedIcon'", TextView.class);
    target.tvSelected = Utils.findRequiredViewAsType(source, R.id.tv_selected, "field 'tvSelected'", TextView.class);
    target.llSelected = Utils.findRequiredViewAsType(source, R.id.ll_selected, "field 'llSelected'", LinearLayout.class);
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    DeliveryAddressAdapter.DeliveryAddressViewHolder target = this.target;
    // Guards against a second unbind; after the first call target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvSelectedIcon = null;
    target.tvSelected = null;
    target.llSelected = null;
    target.tvUpdate = null;
    target.tvDelete = null;
  }
}
