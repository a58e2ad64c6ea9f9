/*
 * Shows a completion dialog with a time text and an accuracy text, plus two clickable text views:
 * one to finish studying and one for the next class. The constructor inflates dialog_complete with
 * DialogStyle and binds the fields. Callers then fill the texts, attach the click listeners, and
 * may hide the next-class option.
 */
package com.fenvonia.modulecourse.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.R2;

public class CompleteDialog extends Dialog {

    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.tv_accuracy)
    TextView tvAccuracy;
    @BindView(R2.id.ll_complete)
    LinearLayout llComplete;
    @BindView(R2.id.tv_complete_study)
    TextView tvCompleteStudy;
    @BindView(R2.id.tv_next_class)
    TextView tvNextClass;

    public CompleteDialog(Context context){
        super(context, R.style.DialogStyle);
        initView();
    }


    private void initView(){
        setContentView(R.layout.dialog_complete);
        ButterKnife.bind(this);
    }

    public void hideNextClass(){
        // GONE, unlike INVISIBLE, also takes the view out of layout, so nothing holds its space;
        // nothing in this class shows it again.
        tvNextClass.setVisibility(View.GONE);
    }

    public void setTimeText(String timeText){
        tvTime.setText(timeText);
    }

    public void setAccuracyText(String accuracyText){
        tvAccuracy.setText(accuracyText);
    }

    public void setCompleteStudyListener(View.OnClickListener listener){
        tvCompleteStudy.setOnClickListener(listener);
    }

    public void setNextClassListener(View.OnClickListener listener){
        tvNextClass.setOnClickListener(listener);
    }
}
