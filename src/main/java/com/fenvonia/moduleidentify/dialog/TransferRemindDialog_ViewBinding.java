/*
 * Copies six views from a source view into a TransferRemindDialog's fields and sets them back to
 * null on unbind. Each lookup is required, so the source must contain every listed id.
 */
package com.fenvonia.moduleidentify.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleidentify.R;

public class TransferRemindDialog_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value means the fields have already been cleared.
     */
    private TransferRemindDialog target;

    public TransferRemindDialog_ViewBinding(TransferRemindDialog target, View source) {
        this.target = target;

        // Throws, naming the field, if the id is absent or if the view found is not an ImageView.
        target.ivLicenseRecorded = Utils.findRequiredViewAsType(source, R.id.iv_license_recorded, "field 'ivLicenseRecorded'", ImageView.class);
        target.tvLicenseRecorded = Utils.findRequiredViewAsType(source, R.id.tv_license_recorded, "field 'tvLicenseRecorded'", TextView.class);
        target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
        target.vDivider2 = Utils.findRequiredView(source, R.id.v_divider_2, "field 'vDivider2'");
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.tvLink = Utils.findRequiredViewAsType(source, R.id.tv_link, "field 'tvLink'", TextView.class);
    }

    @Override
    public void unbind() {
        TransferRemindDialog target = this.target;
        // Calling unbind twice throws here, and the dialog's fields are left as they were.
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
