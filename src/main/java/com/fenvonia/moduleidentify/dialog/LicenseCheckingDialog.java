/*
 * Declares four annotated view fields with the same ids that AssociatedPermissionsDialog and
 * RelieveRelevanceDialog use. It sets no layout and binds nothing itself, and its only constructor
 * is protected.
 */
package com.fenvonia.moduleidentify.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenvonia.moduleidentify.R;

public class LicenseCheckingDialog extends Dialog {
    @BindView(R.id.iv_license_checking)
    ImageView ivLicenseChecking;
    @BindView(R.id.tv_license_checking)
    TextView tvLicenseChecking;
    @BindView(R.id.v_divider)
    View vDivider;
    @BindView(R.id.tv_ok)
    TextView tvOk;

    protected LicenseCheckingDialog() {
        super(null);
    }
}
