/*
 * Shows a titled confirmation dialog with back and cancel buttons, built from the dialog_back_hint
 * layout in the DialogStyle theme. The constructor inflates the layout and binds the view fields,
 * so the setters can be called any time after construction. Callers supply the title text and both
 * click handlers.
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

public class BackHintDialog extends Dialog {

    @BindView(R2.id.tv_dialog_title)
    TextView tvDialogTitle;
    @BindView(R2.id.v_divider)
    View vDivider;
    @BindView(R2.id.btn_back)
    Button btnBack;
    @BindView(R2.id.btn_cancel)
    Button btnCancel;
    @BindView(R2.id.ll_btn)
    LinearLayout llBtn;

    public BackHintDialog(Context context) {
        super(context, R.style.DialogStyle);
        initView();
    }

    private void initView(){
        // The content must be set before binding, because the bind step looks the views up in this
        // dialog's window.
        setContentView(R.layout.dialog_back_hint);
        ButterKnife.bind(this);
    }

    public void setDialogTitle(String title){
        tvDialogTitle.setText(title);
    }

    public void setBackListener(View.OnClickListener listener) {
        btnBack.setOnClickListener(listener);
    }

    public void setCancelListener(View.OnClickListener listener) {
        btnCancel.setOnClickListener(listener);
    }
}
