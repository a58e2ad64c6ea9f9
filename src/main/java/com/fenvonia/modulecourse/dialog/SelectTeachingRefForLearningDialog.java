/*
 * Dialog with restart and back buttons for a picture-and-text knowledge point; the caller supplies
 * both actions through the setters. The title, divider and button row are bound but not changed by
 * this class, so their content comes from the layout alone.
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

//图文知识点弹窗
public class SelectTeachingRefForLearningDialog extends Dialog {
    @BindView(R2.id.tv_dialog_title)
    TextView tvDialogTitle;
    @BindView(R2.id.v_divider)
    View vDivider;
    @BindView(R2.id.btn_restart)
    Button btnRestart;
    @BindView(R2.id.btn_back)
    Button btnBack;
    @BindView(R2.id.ll_btn)
    LinearLayout llBtn;

    public SelectTeachingRefForLearningDialog(Context context) {
        // The views are bound in the constructor, so the setters can be called straight after
        // construction.
        super(context, R.style.DialogStyle);
        initViews();
    }

    private void initViews() {
        setContentView(R.layout.dialog_select_teachingref_for_learning);
        ButterKnife.bind(this);
    }

    public void setRestartClickListener(View.OnClickListener onClickListener) {
        // Only attaches the listener; the dialog stays open unless the caller's listener closes
        // it.
        btnRestart.setOnClickListener(onClickListener);
    }

    public void setBackClickListener(View.OnClickListener onClickListener) {
        btnBack.setOnClickListener(onClickListener);
    }
}
