/*
 * Declares a dialog with six view fields: an image, two text labels, a cancel label, a link label
 * and two dividers. RelieveWarningDialog_ViewBinding fills these fields from a source view.
 */
package com.yh.learningclan.foodmanagement.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.yh.learningclan.foodmanagement.R;

public class RelieveWarningDialog extends Dialog{

    /**
     * Each id must exist in the layout being bound, because the binding class looks every one up
     * as required.
     */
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

    protected RelieveWarningDialog() {
        super(null);
    }
}
