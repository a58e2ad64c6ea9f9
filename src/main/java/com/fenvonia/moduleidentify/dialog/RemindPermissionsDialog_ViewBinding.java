/*
 * Fills the six annotated view fields of a RemindPermissionsDialog from a source view and later
 * clears them. Every lookup is required, so the source must already contain all the ids.
 */
package com.fenvonia.moduleidentify.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleidentify.R;

public class RemindPermissionsDialog_ViewBinding implements Unbinder {
    /**
     * Non-null only between the constructor and unbind.
     */
    private RemindPermissionsDialog target;

    public RemindPermissionsDialog_ViewBinding(RemindPermissionsDialog target, View source) {
        this.target = target;

        // A missing id, or a wrong view class, throws with a message naming the field that was
        // being filled.
        target.ivLicenseRecorded = Utils.findRequiredViewAsType(source, R.id.iv_license_recorded, "field 'ivLicenseRecorded'", ImageView.class);
        target.tvLicenseRecorded = Utils.findRequiredViewAsType(source, R.id.tv_license_recorded, "field 'tvLicenseRecorded'", TextView.class);
        target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
        target.vDivider2 = Utils.findRequiredView(source, R.id.v_divider_2, "field 'vDivider2'");
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.tvLink = Utils.findRequiredViewAsType(source, R.id.tv_link, "field 'tvLink'", TextView.class);
    }

    @Override
    public void unbind() {
        RemindPermissionsDialog target = this.target;
        // A repeated unbind throws instead of clearing again.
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
