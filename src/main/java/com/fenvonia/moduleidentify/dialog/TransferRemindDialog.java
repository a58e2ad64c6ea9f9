/*
 * Declares a dialog with six view fields marked for the same ids the reminder dialogs use. The
 * constructor sets no layout, so the fields stay null until a TransferRemindDialog_ViewBinding
 * fills them from a view that holds those ids.
 */
package com.fenvonia.moduleidentify.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenvonia.moduleidentify.R;

public class TransferRemindDialog extends Dialog {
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
    /**
     * Passes the context to Dialog, and no binding happens here.
     */
    protected TransferRemindDialog(Context context) {
        super(context);
    }
}
