/*
 * Declares a dialog with an image, two texts and a divider marked for binding. The protected
 * constructor passes a null context and sets no layout.
 */
package com.fenvonia.moduleidentify.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenvonia.moduleidentify.R;

public class VerifyUsedDialog extends Dialog {
    @BindView(R.id.iv_verify_used)
    ImageView ivVerifyUsed;
    @BindView(R.id.tv_verify_used)
    TextView tvVerifyUsed;
    @BindView(R.id.v_divider)
    View vDivider;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    protected VerifyUsedDialog() {
        super(null);
    }
}
