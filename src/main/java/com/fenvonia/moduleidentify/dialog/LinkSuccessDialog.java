package com.fenvonia.moduleidentify.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenvonia.moduleidentify.ModuleResources;

/**
 * Declares the fields only; the constructor passes a null context and sets no layout.
 */
public class LinkSuccessDialog extends Dialog {
    @BindView(ModuleResources.Id.iv_link_success)
    ImageView ivLinkSuccess;
    @BindView(ModuleResources.Id.tv_link_success)
    TextView tvLinkSuccess;
    @BindView(ModuleResources.Id.v_divider)
    View vDivider;
    @BindView(ModuleResources.Id.v_divider_2)
    View vDivider2;
    @BindView(ModuleResources.Id.tv_cancel)
    TextView tvCancel;
    @BindView(ModuleResources.Id.tv_navigator)
    TextView tvNavigator;

    protected LinkSuccessDialog() {
        super(null);
    }
}
