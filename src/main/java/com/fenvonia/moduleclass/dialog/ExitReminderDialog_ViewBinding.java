/*
 * Binds the content, cancel and confirm text views of an ExitReminderDialog by id from source, and
 * unbind releases them again.
 */
package com.fenvonia.moduleclass.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleclass.R;

public class ExitReminderDialog_ViewBinding implements Unbinder {
    private ExitReminderDialog target;

    public ExitReminderDialog_ViewBinding(ExitReminderDialog target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or names a view that is not a
        // TextView.
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    }

    @Override
    public void unbind() {
        ExitReminderDialog target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContent = null;
        target.tvCancel = null;
        target.tvConfirm = null;
    }
}
