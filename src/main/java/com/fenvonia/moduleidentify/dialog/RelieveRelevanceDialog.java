/*
 * Shows a dialog for removing an association, built in the same order as
 * AssociatedPermissionsDialog: inflate the layout, narrow the window by a 40 dp margin, then bind
 * four views. Afterwards a caller can attach the OK handler. Reordering so that binding precedes
 * setContentView would make the view lookups fail.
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
 * 解除关联dialog
 */
public class RelieveRelevanceDialog extends Dialog {

    @BindView(R.id.iv_license_checking)
    ImageView ivLicenseChecking;
    @BindView(R.id.tv_license_checking)
    TextView tvLicenseChecking;
    @BindView(R.id.v_divider)
    View vDivider;
    @BindView(R.id.tv_ok)
    TextView tvOk;

    public RelieveRelevanceDialog(Context context) {
        super(context, R.style.DialogStyle);
        initView();
    }

    public void initView() {
        //设置内容区域
        setContentView(R.layout.dialog_relieve_relevance);
        applyMarginDp(40);
        ButterKnife.bind(this);
    }



    /**
     * @param listener 赋值确定事件
     */
    public void setOkClickListener(View.OnClickListener listener) {
        // Valid only after the constructor has bound tvOk. Each call replaces the previous
        // listener, and the dialog is not dismissed unless the listener does it.
        tvOk.setOnClickListener(listener);
    }

    /**
     * @param dp 缩进大小
     */
    protected void applyMarginDp(int dp) {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // 宽度为屏幕宽度减去缩进
        params.width = this.getWindow().getWindowManager().getDefaultDisplay().getWidth() - SizeUtil.dp2px(dp);
        // The changed width takes effect only when the params are written back with setAttributes.
        window.setAttributes(params);
        // 背景设为透明
        window.setBackgroundDrawable(null);
    }


}
