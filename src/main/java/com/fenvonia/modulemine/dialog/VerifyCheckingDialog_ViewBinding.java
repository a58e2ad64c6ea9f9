package com.fenvonia.modulemine.dialog;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulemine.AppResources;

public class VerifyCheckingDialog_ViewBinding implements Unbinder {
    private VerifyCheckingDialog target;

    @UiThread
    public VerifyCheckingDialog_ViewBinding(VerifyCheckingDialog target, View source) {
        this.target = target;

        target.ivVerifyChecking = Utils.a(source, AppResources.IdRes.iv_verify_checking, "field 'ivVerifyChecking'", ImageView.class);
        target.tvVerifyChecking = Utils.a(source, AppResources.IdRes.tv_verify_checking, "field 'tvVerifyChecking'", TextView.class);
        target.vDivider = Utils.findRequiredView(source, AppResources.IdRes.v_divider, "field 'vDivider'");
        target.tvOk = Utils.a(source, AppResources.IdRes.tv_ok, "field 'tvOk'", TextView.class);
    }

    @Override
    public void unbind() {
        VerifyCheckingDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivVerifyChecking = null;
        target.tvVerifyChecking = null;
        target.vDivider = null;
        target.tvOk = null;
    }
}
