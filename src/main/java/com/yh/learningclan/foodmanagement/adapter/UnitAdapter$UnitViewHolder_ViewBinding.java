/*
 * Looks up the seven views of a unit row by id in the given view and stores them on the unit
 * holder, and unbind() nulls each of them. The constructor does all lookups at once, so a layout
 * lacking any one of these ids fails at bind time rather than later in the adapter. The binding
 * keeps the holder only until unbind(), which detaches it and then clears the fields, so the
 * holder no longer keeps its views reachable through these fields.
 */
package com.yh.learningclan.foodmanagement.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yh.learningclan.foodmanagement.R;
import com.yh.librarycommon.view.SwipeLayout;

public class UnitAdapter$UnitViewHolder_ViewBinding implements Unbinder {
  private UnitAdapter.UnitViewHolder target;

  public UnitAdapter$UnitViewHolder_ViewBinding(UnitAdapter.UnitViewHolder target, View source) {
    this.target = target;

    // The swipe layout is typed to the library's SwipeLayout, so the row layout must declare that
    // exact class under this id or the lookup throws.
    target.slAttentionUnit = Utils.findRequiredViewAsType(source, R.id.sl_attention_unit, "field 'slAttentionUnit'", SwipeLayout.class);
    target.tvAttentionUnitDelete = Utils.findRequiredViewAsType(source, R.id.tv_attention_unit_delete, "field 'tvAttentionUnitDelete'", TextView.class);
    target.rlAttentionUnitDelete = Utils.findRequiredViewAsType(source, R.id.rl_attention_unit_delete, "field 'rlAttentionUnitDelete'", RelativeLayout.class);
    target.ivUnitIcon = Utils.findRequiredViewAsType(source, R.id.iv_unit_icon, "field 'ivUnitIcon'", ImageView.class);
    target.tvUnitName = Utils.findRequiredViewAsType(source, R.id.tv_unit_name, "field 'tvUnitName'", TextView.class);
    target.tvLicenseNumber = Utils.findRequiredViewAsType(source, R.id.tv_license_number, "field 'tvLicenseNumber'", TextView.class);
    target.tvUnitType = Utils.findRequiredViewAsType(source, R.id.tv_unit_type, "field 'tvUnitType'", TextView.class);
  }

  @Override
  public void unbind() {
    UnitAdapter.UnitViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding may be unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing happens on the local copy taken above, because this.target has already been set to
    // null.
    target.slAttentionUnit = null;
    target.tvAttentionUnitDelete = null;
    target.rlAttentionUnitDelete = null;
    target.ivUnitIcon = null;
    target.tvUnitName = null;
    target.tvLicenseNumber = null;
    target.tvUnitType = null;
  }
}
