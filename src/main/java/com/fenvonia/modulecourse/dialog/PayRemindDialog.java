/*
 * Shows a payment reminder with two text buttons: one to leave the payment and one to continue.
 * The caller attaches the actions through the two setters. The window is sized to the display
 * width minus a margin, and its background drawable is removed.
 */
package com.fenvonia.modulecourse.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.R2;
import com.yh.extra.util.SizeUtil;

//支付提醒弹框
public class PayRemindDialog extends Dialog {
    @BindView(R2.id.iv_remind)
    ImageView ivRemind;
    @BindView(R2.id.tv_content)
    TextView tvContent;
    @BindView(R2.id.tv_quit)
    TextView tvQuit;
    @BindView(R2.id.tv_ok)
    TextView tvOk;

    public PayRemindDialog(Context context) {
        super(context, R.style.DialogStyle);
        initViews();
    }

    public void initViews() {
        setContentView(R.layout.dialog_pay_remind);
        setDialogWidth(100);//设置提示框的宽度，左右两边共留出100dp。
        // Binding happens after setContentView, so the views exist; the width change only touches
        // window attributes and does not need them.
        ButterKnife.bind(this);
    }

    //退出支付
    public void setQuitClickListener(View.OnClickListener onClickListener) {
        tvQuit.setOnClickListener(onClickListener);
    }

    //继续支付
    public void setOkClickListener(View.OnClickListener onClickListener) {
        tvOk.setOnClickListener(onClickListener);
    }

    //设置提示框的宽度距离屏幕两边的距离
    protected void setDialogWidth(int padding) {
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The width is the display width in pixels minus the margin converted from dp. For
        // example, if dp2px(100) returns 300 on a 1080 px display, the dialog is 780 px wide.
        params.width = getWindow().getWindowManager().getDefaultDisplay().getWidth() - SizeUtil.dp2px(padding);
        window.setAttributes(params);
        // Removing the window background leaves only the layout's own drawing visible around the
        // content.
        window.setBackgroundDrawable(null);
    }
}
