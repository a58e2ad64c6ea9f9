/*
 * Shows a reminder dialog with a content line and cancel and confirm actions, both plain text
 * views that act as buttons once a listener is attached. Construction sets the layout, sizes the
 * window to the screen width minus 100 dp and then binds the views, so the listener setters can be
 * called at once.
 */
package com.fenvonia.moduleclass.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.moduleclass.R;
import com.yh.extra.util.SizeUtil;

public class ExitReminderDialog extends Dialog {
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    public ExitReminderDialog(Context context) {
        super(context, R.style.DialogStyle);
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_exit_reminder);
        setDialogWidth(100);
        ButterKnife.bind(this);
    }

    /**
     * Clicks do not dismiss the dialog by themselves; the caller's listener decides whether it
     * closes.
     */
    public void setCancelListener(View.OnClickListener onClickListener){
        tvCancel.setOnClickListener(onClickListener);
    }

    public void setConfirmListener(View.OnClickListener onClickListener){
        tvConfirm.setOnClickListener(onClickListener);
    }

    protected void setDialogWidth(int horizontalDpMargin) {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = getWindow().getWindowManager().getDefaultDisplay().getWidth() - SizeUtil.dp2px(horizontalDpMargin); //宽度
        dialogWindow.setAttributes(lp);
        getWindow().setBackgroundDrawable(null);
    }
}
