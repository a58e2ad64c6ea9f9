package com.fenvonia.modulemine.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenvonia.modulemine.AppResources;

public class VerifiedDialog extends Dialog {

    @BindView(AppResources.IdRes.iv_verified)
    ImageView ivVerified;
    @BindView(AppResources.IdRes.tv_verified)
    TextView tvVerified;
    @BindView(AppResources.IdRes.v_divider)
    View vDivider;
    @BindView(AppResources.IdRes.tv_ok)
    TextView tvOk;

    protected VerifiedDialog() {
        super(null);
    }
}
