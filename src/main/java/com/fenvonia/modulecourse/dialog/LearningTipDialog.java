/*
 * Shows a prompt with a title and two buttons, restart and continue, inflated from
 * dialog_learning_tip in the DialogStyle theme and bound in the constructor. Callers set the title
 * and one listener per button after construction. The divider and the button row are bound, but
 * nothing in this class uses them.
 */
package com.fenvonia.modulecourse.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.R2;

/**
 * 继续上次学习未完成进度提示框
 */

public class LearningTipDialog extends Dialog {

    @BindView(R2.id.tv_dialog_title)
    TextView tvDialogTitle;
    @BindView(R2.id.v_divider)
    View vDivider;
    @BindView(R2.id.btn_restart)
    Button btnRestart;
    @BindView(R2.id.btn_continue)
    Button btnContinue;
    @BindView(R2.id.ll_btn)
    LinearLayout llBtn;

    public LearningTipDialog(Context context){
        super(context, R.style.DialogStyle);
        initView();
    }

    private void initView(){
        // This layout must hold every id bound in LearningTipDialog_ViewBinding, or the bind call
        // throws.
        setContentView(R.layout.dialog_learning_tip);
        ButterKnife.bind(this);
    }

    public void setRestartListener(View.OnClickListener listener){
        btnRestart.setOnClickListener(listener);
    }

    public void setContinueListener(View.OnClickListener listener){
        btnContinue.setOnClickListener(listener);
    }

    public void setDialogTitle(String title){
        tvDialogTitle.setText(title);
    }
}
