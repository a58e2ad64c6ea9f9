/*
 * Shows a warning dialog before an association is removed. Callers set the message text and
 * separate handlers for the cancel and link texts. The constructor inflates the layout, narrows
 * the window by a 40 dp margin and binds six views, so every setter below must run after
 * construction. Each setter replaces whatever that view held before.
 */
package com.fenvonia.moduleidentify.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.moduleidentify.R;
import com.yh.extra.util.SizeUtil;

/**
 * 解除警告dialog
 */
public class RelieveWarningDialog extends Dialog {
    @BindView(R.id.iv_license_recorded)
    ImageView ivLicenseRecorded;
    @BindView(R.id.tv_license_recorded)
    TextView tvLicenseRecorded;
    @BindView(R.id.v_divider)
    View vDivider;
    @BindView(R.id.v_divider_2)
    View vDivider2;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_link)
    TextView tvLink;

    public RelieveWarningDialog(Context context) {
        super(context, R.style.DialogStyle);
        initView();
    }

    public void initView() {
        //设置内容区域
        setContentView(R.layout.dialog_relieve_warning);
        applyMarginDp(40);
        ButterKnife.bind(this);
    }

    /**
     * @param listener 赋值取消事件
     */
    public void setCancelClickListener(View.OnClickListener listener) {
        // Only attaches the handler; closing the dialog on cancel is left to the listener.
        tvCancel.setOnClickListener(listener);
    }

    /**
     * @param listener 赋值解除关联事件
     */
    public void setLinkClickListener(View.OnClickListener listener) {
        // The link text gets its own listener, so cancel and confirm actions stay independent.
        tvLink.setOnClickListener(listener);
    }

    /**
     * Replaces the message each time it is called. A null argument is passed straight through to
     * TextView.setText.
     */
    public void setLicenseRecordedText(String text) {
        tvLicenseRecorded.setText(text);
    }

    /**
     * @param dp 缩进大小
     */
    protected void applyMarginDp(int dp) {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // 宽度为屏幕宽度减去缩进
        params.width = this.getWindow().getWindowManager().getDefaultDisplay().getWidth() - SizeUtil.dp2px(dp);
        window.setAttributes(params);
        // 背景设为透明
        window.setBackgroundDrawable(null);
    }


}
