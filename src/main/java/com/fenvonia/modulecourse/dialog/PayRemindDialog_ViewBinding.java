/*
 * ButterKnife binding for PayRemindDialog. It assigns the image, content text and the quit and ok
 * text views from the root view. unbind clears them and fails when called twice.
 */
package com.fenvonia.modulecourse.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class PayRemindDialog_ViewBinding implements Unbinder {
    private PayRemindDialog target;

    public PayRemindDialog_ViewBinding(PayRemindDialog target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not the expected type.
        target.ivRemind = Utils.findRequiredViewAsType(source, R.id.iv_remind, "field 'ivRemind'", ImageView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvQuit = Utils.findRequiredViewAsType(source, R.id.tv_quit, "field 'tvQuit'", TextView.class);
        target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    }

    @Override
    public void unbind() {
        PayRemindDialog target = this.target;
        // Guards against a second unbind; target is nulled first, and then each view field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivRemind = null;
        target.tvContent = null;
        target.tvQuit = null;
        target.tvOk = null;
    }
}
