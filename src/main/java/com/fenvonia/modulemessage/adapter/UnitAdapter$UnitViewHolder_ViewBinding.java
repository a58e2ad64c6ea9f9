/*
 * Looks up the five views of a unit row under the given root, casts each to its widget type and
 * writes it into the matching UnitViewHolder field; unbind reverses this by nulling the same
 * fields.
 */
package com.fenvonia.modulemessage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulemessage.R;

public class UnitAdapter$UnitViewHolder_ViewBinding implements Unbinder {
    private UnitAdapter.UnitViewHolder target;

    public UnitAdapter$UnitViewHolder_ViewBinding(UnitAdapter.UnitViewHolder target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field when the id is absent or the view
        // has another type, so the layout must hold all five ids.
        target.rlSelectUnit = Utils.findRequiredViewAsType(source, R.id.rl_select_unit, "field 'rlSelectUnit'", RelativeLayout.class);
        target.tvSelectUnit = Utils.findRequiredViewAsType(source, R.id.tv_select_unit, "field 'tvSelectUnit'", TextView.class);
        target.ivUnitIcon = Utils.findRequiredViewAsType(source, R.id.iv_unit_icon, "field 'ivUnitIcon'", ImageView.class);
        target.tvUnitName = Utils.findRequiredViewAsType(source, R.id.tv_unit_name, "field 'tvUnitName'", TextView.class);
        target.tvUnitLicenseNumber = Utils.findRequiredViewAsType(source, R.id.tv_unit_license_number, "field 'tvUnitLicenseNumber'", TextView.class);
    }

    @Override
    public void unbind() {
        UnitAdapter.UnitViewHolder target = this.target;
        // A second unbind finds the reference already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlSelectUnit = null;
        target.tvSelectUnit = null;
        target.ivUnitIcon = null;
        target.tvUnitName = null;
        target.tvUnitLicenseNumber = null;
    }
}
