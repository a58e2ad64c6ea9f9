package com.fenvonia.modulemessage.dialog;

import android.app.Dialog;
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
     * Passes a null Context to Dialog, so this constructor is usable only where no real Context is
     * needed.
     */
    protected DeleteSysNoticeDialog() {
        super(null);
    }
}
