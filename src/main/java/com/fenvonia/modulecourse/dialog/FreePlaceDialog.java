/*
 * Declares the bound views of a dialog with a license-checking icon and text, one divider, and an
 * OK text view, for FreePlaceDialog_ViewBinding to fill by id.
 */
package com.fenvonia.modulecourse.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenvonia.modulecourse.R2;

public class FreePlaceDialog extends Dialog {
    @BindView(R2.id.iv_license_checking)
    ImageView ivLicenseChecking;
    @BindView(R2.id.tv_license_checking)
    TextView tvLicenseChecking;
    @BindView(R2.id.v_divider)
    View vDivider;
    @BindView(R2.id.tv_ok)
    TextView tvOk;

    protected FreePlaceDialog() {
        super(null);
    }
}
