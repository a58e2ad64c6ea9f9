/*
 * Declares the view fields of a dialog with a recorded-license icon and text, two divider views,
 * and cancel and pay text views. The dividers are typed as plain View, so any view class fits
 * those ids.
 */
package com.fenvonia.modulecourse.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenvonia.modulecourse.R2;

public class FoodSafetyPayDialog extends Dialog {

    @BindView(R2.id.iv_license_recorded)
    ImageView ivLicenseRecorded;
    @BindView(R2.id.tv_license_recorded)
    TextView tvLicenseRecorded;
    @BindView(R2.id.v_divider)
    View vDivider;
    @BindView(R2.id.v_divider_2)
    View vDivider2;
    @BindView(R2.id.tv_cancel)
    TextView tvCancel;
    @BindView(R2.id.tv_pay)
    TextView tvPay;

    protected FoodSafetyPayDialog() {
        super(null);
    }
}
