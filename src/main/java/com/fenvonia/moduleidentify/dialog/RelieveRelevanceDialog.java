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

import com.fenvonia.moduleidentify.ModuleResources;
import com.yh.extra.util.SizeUtil;

/**
 * 解除关联dialog
 */
public class RelieveRelevanceDialog extends Dialog {

    /**
     * These fields are filled only by ButterKnife.bind in initView.
     */
    @BindView(ModuleResources.Id.iv_license_checking)
    ImageView ivLicenseChecking;
    @BindView(ModuleResources.Id.tv_license_checking)
    TextView tvLicenseChecking;
    @BindView(ModuleResources.Id.v_divider)
    View vDivider;
    @BindView(ModuleResources.Id.tv_ok)
    TextView tvOk;

    /**
     * The layout is built in the constructor, so the listener setter can be used right away.
     */
    public RelieveRelevanceDialog(Context context) {
        super(context, ModuleResources.Style.DialogStyle);
        initView();
    }

    public void initView() {
        //设置内容区域
        setContentView(ModuleResources.Layout.dialog_relieve_relevance);
        // Same 40 dp margin as the associated permissions dialog; this is the total margin, not
        // the margin per side.
        applyMarginDp(40);
        ButterKnife.bind(this);
    }



    /**
     * @param listener 赋值确定事件
     */
    public void setOkClickListener(View.OnClickListener listener) {
        // Replaces any earlier listener; without a call the OK button does nothing.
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
        window.setAttributes(params);
        // 背景设为透明
        window.setBackgroundDrawable(null);
    }


}
