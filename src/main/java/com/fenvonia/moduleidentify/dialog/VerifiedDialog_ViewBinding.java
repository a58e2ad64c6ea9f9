/*
 * Fills the four view fields of a VerifiedDialog from a source view and clears them on unbind.
 * Every lookup is required, so the source must contain all four ids.
 */
package com.fenvonia.moduleidentify.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleidentify.R;

public class VerifiedDialog_ViewBinding implements Unbinder {
    /**
     * Set until unbind; null afterwards marks the binding as used up.
     */
    private VerifiedDialog target;

    public VerifiedDialog_ViewBinding(VerifiedDialog target, View source) {
        this.target = target;

        // Throws, naming the field, if the id is missing or the view is not of the requested
        // class.
        target.ivVerified = Utils.findRequiredViewAsType(source, R.id.iv_verified, "field 'ivVerified'", ImageView.class);
        target.tvVerified = Utils.findRequiredViewAsType(source, R.id.tv_verified, "field 'tvVerified'", TextView.class);
        target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
        target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    }

    @Override
    public void unbind() {
        VerifiedDialog target = this.target;
        // A second unbind throws before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivVerified = null;
        target.tvVerified = null;
        target.vDivider = null;
        target.tvOk = null;
    }
}
