/*
 * Declares a dialog holding an image, two texts and a divider for VerifyCheckingDialog_ViewBinding
 * to fill. The protected constructor hands a null context to Dialog.
 */
package com.fenvonia.moduleidentify.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenvonia.moduleidentify.R;

public class VerifyCheckingDialog extends Dialog {
    @BindView(R.id.iv_verify_checking)
    ImageView ivVerifyChecking;
    @BindView(R.id.tv_verify_checking)
    TextView tvVerifyChecking;
    @BindView(R.id.v_divider)
    View vDivider;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    protected VerifyCheckingDialog() {
        super(null);
    }
}
