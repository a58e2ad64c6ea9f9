/*
 * Resolves the VerifyUsedDialog view fields from a source view by id and nulls them on unbind.
 * Unbind detaches the target first, so it can succeed only once.
 */
package com.fenvonia.modulemine.dialog;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulemine.R;

public class VerifyUsedDialog_ViewBinding implements Unbinder {
    private VerifyUsedDialog target;

    @UiThread
    public VerifyUsedDialog_ViewBinding(VerifyUsedDialog target, View source) {
        this.target = target;

        // Typed lookups throw when the view is absent or has another class. The divider is looked
        // up untyped, as a plain View.
        target.ivVerifyUsed = Utils.findRequiredViewAsType(source, R.id.iv_verify_used, "field 'ivVerifyUsed'", ImageView.class);
        target.tvVerifyUsed = Utils.findRequiredViewAsType(source, R.id.tv_verify_used, "field 'tvVerifyUsed'", TextView.class);
        target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
        target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    }

    @Override
    public void unbind() {
        VerifyUsedDialog target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivVerifyUsed = null;
        target.tvVerifyUsed = null;
        target.vDivider = null;
        target.tvOk = null;
    }
}
