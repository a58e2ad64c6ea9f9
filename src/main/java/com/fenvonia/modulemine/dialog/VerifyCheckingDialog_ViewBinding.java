/*
 * Fills the four VerifyCheckingDialog view fields from a source view by id. On unbind it drops the
 * target and nulls those fields, and unbind is allowed once per binding.
 */
package com.fenvonia.modulemine.dialog;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulemine.R;

public class VerifyCheckingDialog_ViewBinding implements Unbinder {
    private VerifyCheckingDialog target;

    /**
     * Runs on the UI thread. A missing id, or a view that is not of the expected class for the
     * typed lookups, stops construction with an exception.
     */
    @UiThread
    public VerifyCheckingDialog_ViewBinding(VerifyCheckingDialog target, View source) {
        this.target = target;

        target.ivVerifyChecking = Utils.findRequiredViewAsType(source, R.id.iv_verify_checking, "field 'ivVerifyChecking'", ImageView.class);
        target.tvVerifyChecking = Utils.findRequiredViewAsType(source, R.id.tv_verify_checking, "field 'tvVerifyChecking'", TextView.class);
        target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
        target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    }

    @Override
    public void unbind() {
        VerifyCheckingDialog target = this.target;
        // After the first unbind, target is null, so a repeat call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivVerifyChecking = null;
        target.tvVerifyChecking = null;
        target.vDivider = null;
        target.tvOk = null;
    }
}
