/*
 * Shows a notice about joining a new class with a single acknowledge action. The window is sized
 * to the screen width minus 120 dp, a wider margin than the 100 dp the other dialogs here use, and
 * the view is bound after the layout is set, so setKnowListener works right after construction.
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

/**
 * @PackageName:com.fenvonia.moduleclass.dialog
 * @FileName:JoinClassDialog.java
 * @Description:新班级加入班级弹窗提示
 */
public class JoinClassDialog extends Dialog {

    @BindView(R.id.tv_know)
    TextView tvKnow;

    public JoinClassDialog(Context context) {
        super(context, R.style.DialogStyle);
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_join_class);
        setDialogWidth(120);
        ButterKnife.bind(this);
    }

    public void setKnowListener(View.OnClickListener onClickListener) {
        tvKnow.setOnClickListener(onClickListener);
    }

    protected void setDialogWidth(int horizontalDpMargin) {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // For a 1080-pixel display on which dp2px(120) returned 360, the dialog would be 720
        // pixels wide.
        lp.width = getWindow().getWindowManager().getDefaultDisplay().getWidth() - SizeUtil.dp2px(horizontalDpMargin); //宽度
        dialogWindow.setAttributes(lp);
        getWindow().setBackgroundDrawable(null);
    }
}
