package com.fenvonia.modulechat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import com.fenvonia.modulechat.R;

public class ChatMenuDialog extends Dialog{
    @BindView(R.id.tv_shield_member)
    TextView tvShieldMember;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;


    /**
     * Only the base Dialog is set up here; the two fields are filled later by
     * ChatMenuDialog_ViewBinding.
     */
    protected ChatMenuDialog(Context context) {
        super(context);
    }
}
