/*
 * Binds the four TextView fields of an IdentityAuthenticationDialog to views found under a root
 * view. Unbind sets them to null, so the dialog drops its view references.
 */
package com.fenvonia.modulecourse.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class IdentityAuthenticationDialog_ViewBinding implements Unbinder {
    private IdentityAuthenticationDialog target;

    public IdentityAuthenticationDialog_ViewBinding(IdentityAuthenticationDialog target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        // Each description string names its field, so a failed lookup reports which field lacked
        // its view.
        target.tvImmediateAuthentication = Utils.findRequiredViewAsType(source, R.id.tv_immediate_authentication, "field 'tvImmediateAuthentication'", TextView.class);
    }

    @Override
    public void unbind() {
        IdentityAuthenticationDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Setting target to null here is what the check above tests on later calls.
        this.target = null;

        target.tvTitle = null;
        target.tvContent = null;
        target.tvCancel = null;
        target.tvImmediateAuthentication = null;
    }
}
