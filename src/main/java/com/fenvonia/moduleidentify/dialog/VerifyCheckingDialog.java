package com.fenvonia.moduleidentify.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenvonia.moduleidentify.ModuleResources;

/**
 * Dialog with a checking image and text, a divider and an ok button; its views are not bound here.
 */
public class VerifyCheckingDialog extends Dialog {
    @BindView(ModuleResources.Id.iv_verify_checking)
    ImageView ivVerifyChecking;
    @BindView(ModuleResources.Id.tv_verify_checking)
    TextView tvVerifyChecking;
    @BindView(ModuleResources.Id.v_divider)
    View vDivider;
    @BindView(ModuleResources.Id.tv_ok)
    TextView tvOk;
    /**
     * Calls Dialog with a null context and binds no views.
     */
    protected VerifyCheckingDialog() {
        super(null);
    }
}
