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
 * 关联权限dialog
 */
public class AssociatedPermissionsDialog extends Dialog {

    /**
     * These fields are filled only by ButterKnife.bind in initView; they are null before that and
     * after unbind.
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
     * Builds the full layout in the constructor, so setOkClickListener can be called right after
     * construction.
     */
    public AssociatedPermissionsDialog(Context context) {
        super(context, ModuleResources.Style.DialogStyle);
        initView();
    }

    public void initView() {
        //设置内容区域
        setContentView(ModuleResources.Layout.dialog_associated_permissions);
        // Width is set before binding; the order between the two does not matter because both run
        // after setContentView.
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
        // getWindow is only non-null once the dialog has its window, which the constructor
        // provides.
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // 宽度为屏幕宽度减去缩进
        params.width = this.getWindow().getWindowManager().getDefaultDisplay().getWidth() - SizeUtil.dp2px(dp);
        window.setAttributes(params);
        // 背景设为透明
        window.setBackgroundDrawable(null);
    }


}
