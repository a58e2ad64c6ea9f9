/*
 * Looks up four views by id in a source view, stores them into a VerifyCheckingDialog, and nulls
 * them again on unbind. The source must already contain each id, since none of the lookups is
 * optional.
 */
package com.fenvonia.moduleidentify.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleidentify.R;

public class VerifyCheckingDialog_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; its null state is what blocks a second unbind.
     */
    private VerifyCheckingDialog target;

    public VerifyCheckingDialog_ViewBinding(VerifyCheckingDialog target, View source) {
        this.target = target;

        // A missing id, or a view that is not an ImageView, throws with a message naming the
        // field.
        target.ivVerifyChecking = Utils.findRequiredViewAsType(source, R.id.iv_verify_checking, "field 'ivVerifyChecking'", ImageView.class);
        target.tvVerifyChecking = Utils.findRequiredViewAsType(source, R.id.tv_verify_checking, "field 'tvVerifyChecking'", TextView.class);
        target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
        target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    }

    @Override
    public void unbind() {
        VerifyCheckingDialog target = this.target;
        // Repeating unbind throws here, so the fields are cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivVerifyChecking = null;
        target.tvVerifyChecking = null;
        target.vDivider = null;
        target.tvOk = null;
    }
}
