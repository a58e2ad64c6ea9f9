package com.fenvonia.moduleidentify.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenvonia.moduleidentify.ModuleResources;

/**
 * Dialog with an image, a text, a divider and an ok button; binding is done elsewhere.
 */
public class VerifiedDialog extends Dialog {
    @BindView(ModuleResources.Id.iv_verified)
    ImageView ivVerified;
    @BindView(ModuleResources.Id.tv_verified)
    TextView tvVerified;
    @BindView(ModuleResources.Id.v_divider)
    View vDivider;
    @BindView(ModuleResources.Id.tv_ok)
    TextView tvOk;
    /**
     * Calls Dialog with a null context and binds nothing.
     */
    protected VerifiedDialog() {
        super(null);
    }
}
