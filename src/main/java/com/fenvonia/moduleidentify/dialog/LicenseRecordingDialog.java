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
public class LicenseRecordingDialog extends Dialog {
    @BindView(ModuleResources.Id.iv_license_recorded)
    ImageView ivLicenseRecorded;
    @BindView(ModuleResources.Id.tv_license_recorded)
    TextView tvLicenseRecorded;
    @BindView(ModuleResources.Id.v_divider)
    View vDivider;
    @BindView(ModuleResources.Id.tv_ok)
    TextView tvOk;

    protected LicenseRecordingDialog() {
        super(null);
    }
}
