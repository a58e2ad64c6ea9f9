/*
 * Fills FreePlaceDialog's four view fields from a root view and clears them on unbind, which may
 * be called once per binder.
 */
package com.fenvonia.modulecourse.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class FreePlaceDialog_ViewBinding implements Unbinder {
    private FreePlaceDialog target;

    public FreePlaceDialog_ViewBinding(FreePlaceDialog target, View source) {
        this.target = target;

        target.ivLicenseChecking = Utils.findRequiredViewAsType(source, R.id.iv_license_checking, "field 'ivLicenseChecking'", ImageView.class);
        target.tvLicenseChecking = Utils.findRequiredViewAsType(source, R.id.tv_license_checking, "field 'tvLicenseChecking'", TextView.class);
        // The divider is fetched without a type check, because its field is a plain View.
        target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
        target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    }

    @Override
    public void unbind() {
        FreePlaceDialog target = this.target;
        // The message names the state rather than the dialog; it is thrown whenever unbind runs
        // after an earlier unbind on this binder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLicenseChecking = null;
        target.tvLicenseChecking = null;
        target.vDivider = null;
        target.tvOk = null;
    }
}
