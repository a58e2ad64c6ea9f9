package com.yh.learningclan.foodmanagement.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.yh.learningclan.foodmanagement.AppResources;

/**
 * Dialog holding the view fields that RelieveWarningDialog_ViewBinding fills; the bound views only
 * exist after a binding is created for this instance.
 */
public class RelieveWarningDialog extends Dialog{

    @BindView(AppResources.Id.iv_license_recorded)
    ImageView ivLicenseRecorded;
    @BindView(AppResources.Id.tv_license_recorded)
    TextView tvLicenseRecorded;
    @BindView(AppResources.Id.v_divider)
    View vDivider;
    @BindView(AppResources.Id.v_divider_2)
    View vDivider2;
    @BindView(AppResources.Id.tv_cancel)
    TextView tvCancel;
    @BindView(AppResources.Id.tv_link)
    TextView tvLink;

    /**
     * Passes a null context to Dialog, so this constructor only serves to give the binder a type
     * to target.
     */
    protected RelieveWarningDialog() {
        super(null);
    }
}
