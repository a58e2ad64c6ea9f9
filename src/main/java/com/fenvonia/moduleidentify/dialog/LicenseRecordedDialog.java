/*
 * Declares six view fields with the same ids that RelieveWarningDialog binds: an image, a message,
 * two dividers, and cancel and link texts. It has no layout or bind call of its own, and its
 * constructor is protected.
 */
package com.fenvonia.moduleidentify.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenvonia.moduleidentify.R;

public class LicenseRecordedDialog extends Dialog {
    @BindView(R.id.iv_license_recorded)
    ImageView ivLicenseRecorded;
    @BindView(R.id.tv_license_recorded)
    TextView tvLicenseRecorded;
    @BindView(R.id.v_divider)
    View vDivider;
    @BindView(R.id.v_divider_2)
    View vDivider2;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_link)
    TextView tvLink;

    protected LicenseRecordedDialog() {
        super(null);
    }
}
