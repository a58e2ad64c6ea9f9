/*
 * Binds UserAgreementActivity's toolbar and agreement text view by ID, throwing if either is
 * missing or has the wrong type. No click handlers are bound, so unbind only nulls the two fields
 * and releases its target. Calling unbind a second time throws.
 */
package com.yh.modulelogin.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yh.modulelogin.R;

public class UserAgreementActivity_ViewBinding implements Unbinder {
    private UserAgreementActivity target;

    public UserAgreementActivity_ViewBinding(UserAgreementActivity target, View source) {
        this.target = target;

        target.tlTitle = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'tlTitle'", Toolbar.class);
        target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    }

    @Override
    public void unbind() {
        UserAgreementActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tlTitle = null;
        target.tvAgreement = null;
    }
}
