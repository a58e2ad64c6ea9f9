package com.fenvonia.modulemine.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulemine.AppResources;
import com.yh.extra.util.SizeUtil;

public class VerifyCheckingDialog extends Dialog {

    @BindView(AppResources.IdRes.iv_verify_checking)
    ImageView ivVerifyChecking;
    @BindView(AppResources.IdRes.tv_verify_checking)
    TextView tvVerifyChecking;
    @BindView(AppResources.IdRes.v_divider)
    View vDivider;
    @BindView(AppResources.IdRes.tv_ok)
    TextView tvOk;

    public VerifyCheckingDialog(@NonNull Context context) {
        super(context, AppResources.StyleRes.DialogStyle);
        initView();
    }

    public void initView() {
        setContentView(AppResources.LayoutRes.dialog_verify_checking);
        setSideMarginDp(40);
        ButterKnife.bind(this);
    }

    public void setOkClickListener(View.OnClickListener onClickListener) {
        tvOk.setOnClickListener(onClickListener);
    }

    protected void setSideMarginDp(int dp) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        lp.width = width - SizeUtil.dp2px(dp);
        window.setAttributes(lp);
        window.setBackgroundDrawable(null);
    }
}
