/*
 * Fills six view fields of a selected-unit row holder, among them the swipe layout, the delete
 * text and container, the icon, and the name and license text, by typed required lookup in the
 * source view. unbind nulls all six. A missing id or a view of the wrong type makes its lookup
 * throw with the field's name.
 */
package com.fenvonia.modulemessage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulemessage.R;
import com.yh.librarycommon.view.SwipeLayout;

public class SelectedUnitAdapter$SelectedUnitViewHolder_ViewBinding implements Unbinder {
  private SelectedUnitAdapter.SelectedUnitViewHolder target;

  public SelectedUnitAdapter$SelectedUnitViewHolder_ViewBinding(
      SelectedUnitAdapter.SelectedUnitViewHolder target, View source) {
    this.target = target;

    target.tvDeleteSelected = Utils.findRequiredViewAsType(source, R.id.tv_delete_selected, "field 'tvDeleteSelected'", TextView.class);
    target.rlDeleteSelected = Utils.findRequiredViewAsType(source, R.id.rl_delete_selected, "field 'rlDeleteSelected'", RelativeLayout.class);
    target.ivUnitIcon = Utils.findRequiredViewAsType(source, R.id.iv_unit_icon, "field 'ivUnitIcon'", ImageView.class);
    target.tvUnitName = Utils.findRequiredViewAsType(source, R.id.tv_unit_name, "field 'tvUnitName'", TextView.class);
    target.tvUnitLicenseNumber = Utils.findRequiredViewAsType(source, R.id.tv_unit_license_number, "field 'tvUnitLicenseNumber'", TextView.class);
    target.slSelectedUnit = Utils.findRequiredViewAsType(source, R.id.sl_selected_unit, "field 'slSelectedUnit'", SwipeLayout.class);
  }

  @Override
  public void unbind() {
    SelectedUnitAdapter.SelectedUnitViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so calling unbind twice throws on the second call
    // instead of repeating.
    this.target = null;

    target.tvDeleteSelected = null;
    target.rlDeleteSelected = null;
    target.ivUnitIcon = null;
    target.tvUnitName = null;
    target.tvUnitLicenseNumber = null;
    target.slSelectedUnit = null;
  }
}
