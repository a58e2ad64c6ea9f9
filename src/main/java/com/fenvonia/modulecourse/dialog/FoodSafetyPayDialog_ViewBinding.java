/*
 * Looks up FoodSafetyPayDialog's six views in a root view and stores them in its fields. Unbind
 * resets all six to null, and a second unbind throws IllegalStateException.
 */
package com.fenvonia.modulecourse.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class FoodSafetyPayDialog_ViewBinding implements Unbinder {
    private FoodSafetyPayDialog target;

    public FoodSafetyPayDialog_ViewBinding(FoodSafetyPayDialog target, View source) {
        this.target = target;

        target.ivLicenseRecorded = Utils.findRequiredViewAsType(source, R.id.iv_license_recorded, "field 'ivLicenseRecorded'", ImageView.class);
        target.tvLicenseRecorded = Utils.findRequiredViewAsType(source, R.id.tv_license_recorded, "field 'tvLicenseRecorded'", TextView.class);
        // findRequiredView skips the type check used for the other fields; it fails only when no
        // view carries the id.
        target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
        target.vDivider2 = Utils.findRequiredView(source, R.id.v_divider_2, "field 'vDivider2'");
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        // The lookups run in this order, so the first absent id stops the constructor and leaves
        // the later fields unset.
        target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    }

    @Override
    public void unbind() {
        FoodSafetyPayDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLicenseRecorded = null;
        target.tvLicenseRecorded = null;
        target.vDivider = null;
        target.vDivider2 = null;
        target.tvCancel = null;
        target.tvPay = null;
    }
}
