/*
 * Fills the four VerifiedDialog view fields from a source view by id, and clears them again on
 * unbind. Unbind must come after the constructor and may run only once per binding.
 */
package com.fenvonia.modulemine.dialog;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulemine.R;

public class VerifiedDialog_ViewBinding implements Unbinder {
    private VerifiedDialog target;

    /**
     * Each lookup throws if the id is missing under source. The typed lookups also throw if the
     * view is not of the expected class.
     */
    @UiThread
    public VerifiedDialog_ViewBinding(VerifiedDialog target, View source) {
        this.target = target;

        target.ivVerified = Utils.findRequiredViewAsType(source, R.id.iv_verified, "field 'ivVerified'", ImageView.class);
        target.tvVerified = Utils.findRequiredViewAsType(source, R.id.tv_verified, "field 'tvVerified'", TextView.class);
        target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
        target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    }

    @Override
    public void unbind() {
        VerifiedDialog target = this.target;
        // Clearing target before nulling the fields makes a second unbind throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivVerified = null;
        target.tvVerified = null;
        target.vDivider = null;
        target.tvOk = null;
    }
}
