/*
 * Binds the unit row's icon, name and license-number views into
 * ShowSelectedUnitAdapter.ShowSelectedUnitViewHolder and clears them again. The constructor
 * resolves all views by id in the inflated row, and unbind nulls every field. It can run only
 * once, since a second call throws.
 */
package com.fenvonia.modulemessage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulemessage.R;

public class ShowSelectedUnitAdapter$ShowSelectedUnitViewHolder_ViewBinding implements Unbinder {
  private ShowSelectedUnitAdapter.ShowSelectedUnitViewHolder target;

  public ShowSelectedUnitAdapter$ShowSelectedUnitViewHolder_ViewBinding(
      ShowSelectedUnitAdapter.ShowSelectedUnitViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when an id is missing from
    // item_show_selected_unit or the view has the wrong class.
    target.ivUnitIcon = Utils.findRequiredViewAsType(source, R.id.iv_unit_icon, "field 'ivUnitIcon'", ImageView.class);
    target.tvUnitName = Utils.findRequiredViewAsType(source, R.id.tv_unit_name, "field 'tvUnitName'", TextView.class);
    target.tvUnitLicenseNumber = Utils.findRequiredViewAsType(source, R.id.tv_unit_license_number, "field 'tvUnitLicenseNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    ShowSelectedUnitAdapter.ShowSelectedUnitViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target before clearing the fields makes a repeat unbind throw instead of doing
    // nothing.
    this.target = null;

    target.ivUnitIcon = null;
    target.tvUnitName = null;
    target.tvUnitLicenseNumber = null;
  }
}
