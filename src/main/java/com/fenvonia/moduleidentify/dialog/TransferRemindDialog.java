package com.fenvonia.moduleidentify.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenvonia.moduleidentify.ModuleResources;

/**
 * Dialog with the same view ids as the permission dialog; its views are filled only if it is
 * bound.
 */
public class TransferRemindDialog extends Dialog {
    @BindView(ModuleResources.Id.iv_license_recorded)
    ImageView ivLicenseRecorded;
    @BindView(ModuleResources.Id.tv_license_recorded)
    TextView tvLicenseRecorded;
    @BindView(ModuleResources.Id.v_divider)
    View vDivider;
    @BindView(ModuleResources.Id.v_divider_2)
    View vDivider2;
    @BindView(ModuleResources.Id.tv_cancel)
    TextView tvCancel;
    @BindView(ModuleResources.Id.tv_link)
    TextView tvLink;
    /**
     * Passes a null context to Dialog, and no binding happens here.
     */
    protected TransferRemindDialog() {
        super(null);
    }
}
