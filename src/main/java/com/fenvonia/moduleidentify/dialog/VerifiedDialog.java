/*
 * Declares a dialog with an image, two texts and a divider, marked for binding by id. The
 * protected constructor passes a null context to Dialog and sets no layout.
 */
package com.fenvonia.moduleidentify.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenvonia.moduleidentify.R;

public class VerifiedDialog extends Dialog {
    @BindView(R.id.iv_verified)
    ImageView ivVerified;
    @BindView(R.id.tv_verified)
    TextView tvVerified;
    @BindView(R.id.v_divider)
    View vDivider;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    protected VerifiedDialog() {
        super(null);
    }
}
