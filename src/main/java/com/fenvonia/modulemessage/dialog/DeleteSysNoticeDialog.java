package com.fenvonia.modulemessage.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import com.fenvonia.modulemessage.R2;

/**
 * description:删除系统通知对话框
 */

public class DeleteSysNoticeDialog extends Dialog{
    @BindView(R2.id.tv_delete_sys)
    TextView tvDeleteSys;
    @BindView(R2.id.tv_cancel)
    TextView tvCancel;

    /**
     * Passes the caller's Context to Dialog, which takes its theme and window from it.
     */
    protected DeleteSysNoticeDialog(Context context) {
        super(context);
    }
}
