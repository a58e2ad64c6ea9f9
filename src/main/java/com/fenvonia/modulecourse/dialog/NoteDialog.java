/*
 * Shows a note text with a dismiss button, using dialog_note in the DialogStyle theme. Callers set
 * the text and the dismiss handler after construction.
 */
package com.fenvonia.modulecourse.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.R2;

/**
 * 笔记
 */
public class NoteDialog extends Dialog {

    @BindView(R2.id.tv_note_point)
    TextView tvNotePoint;
    @BindView(R2.id.btn_dismiss)
    Button btnDismiss;

    public NoteDialog(Context context) {
        super(context, R.style.DialogStyle);
        initView();
    }

    private void initView(){
        setContentView(R.layout.dialog_note);
        ButterKnife.bind(this);
        // A scrolling movement method lets the text view scroll its text when the text is longer
        // than the view. It needs the bound view, so it must follow ButterKnife.bind.
        tvNotePoint.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    public void setNoteText(String text){
        tvNotePoint.setText(text);
    }

    public void setDismissListener(View.OnClickListener listener) {
        btnDismiss.setOnClickListener(listener);
    }
}
