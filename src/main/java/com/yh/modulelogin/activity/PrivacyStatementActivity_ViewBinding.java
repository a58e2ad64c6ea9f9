/*
 * Looks up the toolbar and text view for PrivacyStatementActivity by id and assigns them to its
 * fields; unbind clears them again.
 */
package com.yh.modulelogin.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yh.modulelogin.R;

public class PrivacyStatementActivity_ViewBinding implements Unbinder {
    private PrivacyStatementActivity target;

    /**
     * There are no click handlers, so only field assignments are made here and undone in unbind.
     */
    public PrivacyStatementActivity_ViewBinding(PrivacyStatementActivity target, View source) {
        this.target = target;

        target.tlTitle = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'tlTitle'", Toolbar.class); //隐私政策toolbar
        target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class); //隐私政策内容
    }

    @Override
    public void unbind() {
        PrivacyStatementActivity target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tlTitle = null;
        target.tvAgreement = null;
    }
}
