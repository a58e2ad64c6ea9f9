/*
 * Declares four view fields that reuse the recorded-license image and text ids along with a
 * divider and OK text. It sets no layout and binds nothing itself, and its constructor is
 * protected.
 */
package com.fenvonia.moduleidentify.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenvonia.moduleidentify.R;

public class LicenseRecordingDialog extends Dialog {
    @BindView(R.id.iv_license_recorded)
    ImageView ivLicenseRecorded;
    @BindView(R.id.tv_license_recorded)
    TextView tvLicenseRecorded;
    @BindView(R.id.v_divider)
    View vDivider;
    @BindView(R.id.tv_ok)
    TextView tvOk;

    protected LicenseRecordingDialog() {
        super(null);
    }
}
