/*
 * Fills a VerifyUsedDialog's four view fields from a source view and later resets them to null.
 * All lookups are required, so each id must be present in the source.
 */
package com.fenvonia.moduleidentify.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleidentify.R;

public class VerifyUsedDialog_ViewBinding implements Unbinder {
    /**
     * Kept until unbind; once it is null, the fields have already been cleared.
     */
    private VerifyUsedDialog target;

    public VerifyUsedDialog_ViewBinding(VerifyUsedDialog target, View source) {
        this.target = target;

        // Throws, naming the field, if the id is absent or the view has the wrong class.
        target.ivVerifyUsed = Utils.findRequiredViewAsType(source, R.id.iv_verify_used, "field 'ivVerifyUsed'", ImageView.class);
        target.tvVerifyUsed = Utils.findRequiredViewAsType(source, R.id.tv_verify_used, "field 'tvVerifyUsed'", TextView.class);
        target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
        target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    }

    @Override
    public void unbind() {
        VerifyUsedDialog target = this.target;
        // Guards against a second unbind by throwing before any field is changed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivVerifyUsed = null;
        target.tvVerifyUsed = null;
        target.vDivider = null;
        target.tvOk = null;
    }
}
