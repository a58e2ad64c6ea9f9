/*
 * Finds six views in a given source view by resource id and stores them in the matching fields of
 * a RelieveWarningDialog, then sets those fields back to null on unbind. The constructor must get
 * a source whose layout holds every id, because each lookup is required.
 */
package com.fenvonia.moduleidentify.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleidentify.R;

public class RelieveWarningDialog_ViewBinding implements Unbinder {
    /**
     * Kept only until unbind runs; a null here marks the binding as cleared.
     */
    private RelieveWarningDialog target;

    public RelieveWarningDialog_ViewBinding(RelieveWarningDialog target, View source) {
        this.target = target;

        // A missing id, or a view that is not of the given class, makes the lookup throw with a
        // message naming the field.
        target.ivLicenseRecorded = Utils.findRequiredViewAsType(source, R.id.iv_license_recorded, "field 'ivLicenseRecorded'", ImageView.class);
        target.tvLicenseRecorded = Utils.findRequiredViewAsType(source, R.id.tv_license_recorded, "field 'tvLicenseRecorded'", TextView.class);
        target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
        target.vDivider2 = Utils.findRequiredView(source, R.id.v_divider_2, "field 'vDivider2'");
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.tvLink = Utils.findRequiredViewAsType(source, R.id.tv_link, "field 'tvLink'", TextView.class);
    }

    @Override
    public void unbind() {
        RelieveWarningDialog target = this.target;
        // A second unbind throws here, before any field is changed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLicenseRecorded = null;
        target.tvLicenseRecorded = null;
        target.vDivider = null;
        target.vDivider2 = null;
        target.tvCancel = null;
        target.tvLink = null;
    }
}
