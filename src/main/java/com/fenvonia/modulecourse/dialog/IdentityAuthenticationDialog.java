/*
 * Declares the bound views of an identity authentication prompt: title and content texts plus
 * cancel and immediate-authentication text views, all TextView, filled by
 * IdentityAuthenticationDialog_ViewBinding.
 */
package com.fenvonia.modulecourse.dialog;

import android.app.Dialog;
import android.widget.TextView;

import butterknife.BindView;

import com.fenvonia.modulecourse.R2;

/**
 * 实名认证提示dialog
 */
public class IdentityAuthenticationDialog extends Dialog {
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_content)
    TextView tvContent;
    @BindView(R2.id.tv_cancel)
    TextView tvCancel;
    @BindView(R2.id.tv_immediate_authentication)
    TextView tvImmediateAuthentication;

    protected IdentityAuthenticationDialog() {
        super(null);
    }
}
