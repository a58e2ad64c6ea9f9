package com.fenvonia.modulemine.dialog;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulemine.AppResources;

public class VerifiedDialog_ViewBinding implements Unbinder {
    private VerifiedDialog target;

    @UiThread
    public VerifiedDialog_ViewBinding(VerifiedDialog target, View source) {
        this.target = target;

        target.ivVerified = Utils.a(source, AppResources.IdRes.iv_verified, "field 'ivVerified'", ImageView.class);
        target.tvVerified = Utils.a(source, AppResources.IdRes.tv_verified, "field 'tvVerified'", TextView.class);
        target.vDivider = Utils.findRequiredView(source, AppResources.IdRes.v_divider, "field 'vDivider'");
        target.tvOk = Utils.a(source, AppResources.IdRes.tv_ok, "field 'tvOk'", TextView.class);
    }

    @Override
    public void unbind() {
        VerifiedDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivVerified = null;
        target.tvVerified = null;
        target.vDivider = null;
        target.tvOk = null;
    }
}
