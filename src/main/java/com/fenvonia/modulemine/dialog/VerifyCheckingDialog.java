/*
 * Shows a fixed layout in a dialog whose width is the display width minus a margin given in dp.
 * The constructor sets the content, sizes the window and then binds the view fields through
 * ButterKnife. Because of that order, setOkClickListener can be called on any constructed
 * instance.
 */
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

import com.fenvonia.modulemine.R;
import com.yh.extra.util.SizeUtil;

public class VerifyCheckingDialog extends Dialog {

    @BindView(R.id.iv_verify_checking)
    ImageView ivVerifyChecking;
    @BindView(R.id.tv_verify_checking)
    TextView tvVerifyChecking;
    @BindView(R.id.v_divider)
    View vDivider;
    @BindView(R.id.tv_ok)
    TextView tvOk;

    public VerifyCheckingDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
        initView();
    }

    public void initView() {
        // The content has to be set before bind, because binding looks the ids up in the inflated
        // layout.
        setContentView(R.layout.dialog_verify_checking);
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
        // Worked case: on a 1080-pixel-wide display, if dp2px(40) yields 120, the window becomes
        // 960 pixels wide.
        lp.width = width - SizeUtil.dp2px(dp);
        window.setAttributes(lp);
        window.setBackgroundDrawable(null);
    }
}
