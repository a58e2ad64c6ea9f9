/*
 * A Dialog subclass with four view fields that VerifiedDialog_ViewBinding fills and clears. Its
 * protected constructor passes Dialog a null context.
 */
package com.fenvonia.modulemine.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenvonia.modulemine.R;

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
