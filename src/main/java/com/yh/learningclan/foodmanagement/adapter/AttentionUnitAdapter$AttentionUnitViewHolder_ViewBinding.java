/*
 * Sets and clears the three text views of AttentionUnitViewHolder. ButterKnife.bind in the
 * holder's constructor builds this object, so the views are filled before the holder is used.
 */
package com.yh.learningclan.foodmanagement.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yh.learningclan.foodmanagement.R;

public class AttentionUnitAdapter$AttentionUnitViewHolder_ViewBinding implements Unbinder {
    private AttentionUnitAdapter.AttentionUnitViewHolder target;

    public AttentionUnitAdapter$AttentionUnitViewHolder_ViewBinding(AttentionUnitAdapter.AttentionUnitViewHolder target, View view) {
        this.target = target;

        // Each view comes from a call given the root view, its layout id, a label naming the field
        // and the TextView class.
        target.tvUnitName = Utils.findRequiredViewAsType(view, R.id.tv_unit_name, "field 'tvUnitName'", TextView.class);
        target.tvLicenseNumber = Utils.findRequiredViewAsType(view, R.id.tv_license_number, "field 'tvLicenseNumber'", TextView.class);
        target.tvUnitType = Utils.findRequiredViewAsType(view, R.id.tv_unit_type, "field 'tvUnitType'", TextView.class);
    }

    @Override
    public void unbind() {
        AttentionUnitAdapter.AttentionUnitViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields means a second unbind hits the null check and throws.
        this.target = null;

        target.tvUnitName = null;
        target.tvLicenseNumber = null;
        target.tvUnitType = null;
    }
}
