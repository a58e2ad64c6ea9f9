/*
 * Binds SystemNoticeActivity's WebView and toolbar fields to views in its layout, looked up by id
 * and class from source. unbind clears both fields and throws if it has already run.
 */
package com.fenvonia.modulemessage.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulemessage.R;

public class SystemNoticeActivity_ViewBinding implements Unbinder {
    private SystemNoticeActivity target;

    public SystemNoticeActivity_ViewBinding(SystemNoticeActivity target, View source) {
        this.target = target;

        target.wvSystemNotice = Utils.findRequiredViewAsType(source, R.id.wv_system_notice, "field 'wvSystemNotice'", WebView.class);
        target.tbSystemNotice = Utils.findRequiredViewAsType(source, R.id.tb_system_notice, "field 'tbSystemNotice'", Toolbar.class);
    }

    /**
     * Nulls target first, so a repeated call finds null and throws instead of clearing the fields
     * twice.
     */
    @Override
    public void unbind() {
        SystemNoticeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.wvSystemNotice = null;
        target.tbSystemNotice = null;

    }
}
