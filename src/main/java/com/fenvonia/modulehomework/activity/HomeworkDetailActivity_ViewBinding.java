/*
 * Generated ButterKnife binding that assigns each @BindView field of HomeworkDetailActivity from a
 * root view and later clears them. The constructor does all lookups at once; unbind reverses them
 * exactly once.
 */
package com.fenvonia.modulehomework.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.view.FractionView;

public class HomeworkDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; null afterwards marks the binding as cleared.
     */
    private HomeworkDetailActivity target;

    /**
     * Each lookup fails if the id is missing from source or the view is not of the stated class.
     * The quoted field name is used in that failure message.
     */
    public HomeworkDetailActivity_ViewBinding(HomeworkDetailActivity target, View source) {
        this.target = target;

        // There is one assignment per @BindView field, twelve in all; the adapters and layout
        // managers are set up in onCreate instead.
        target.tbHomeworkDetail = Utils.findRequiredViewAsType(source, R.id.tb_homework_detail, "field 'tbHomeworkDetail'", Toolbar.class);
        target.tvHomeworkDetailScore = Utils.findRequiredViewAsType(source, R.id.tv_homework_detail_score, "field 'tvHomeworkDetailScore'", TextView.class);
        target.rlHomeworkDetailScore = Utils.findRequiredViewAsType(source, R.id.rl_homework_detail_score, "field 'rlHomeworkDetailScore'", RelativeLayout.class);
        target.tvHomeworkDetailSubject = Utils.findRequiredViewAsType(source, R.id.tv_homework_detail_subject, "field 'tvHomeworkDetailSubject'", TextView.class);
        target.tvHomeworkDetailTeacher = Utils.findRequiredViewAsType(source, R.id.tv_homework_detail_teacher, "field 'tvHomeworkDetailTeacher'", TextView.class);
        target.tvHomeworkDetailCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_homework_detail_create_time, "field 'tvHomeworkDetailCreateTime'", TextView.class);
        target.tvHomeworkDetailFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_homework_detail_finish_time, "field 'tvHomeworkDetailFinishTime'", TextView.class);
        target.tvHomeworkDetailClaim = Utils.findRequiredViewAsType(source, R.id.tv_homework_detail_claim, "field 'tvHomeworkDetailClaim'", TextView.class);
        target.rvHomeworkDetailQuestion = Utils.findRequiredViewAsType(source, R.id.rv_homework_detail_question, "field 'rvHomeworkDetailQuestion'", RecyclerView.class);
        target.llHomeworkDetailContent = Utils.findRequiredViewAsType(source, R.id.ll_homework_detail_content, "field 'llHomeworkDetailContent'", LinearLayout.class);
        target.fvFraction = Utils.findRequiredViewAsType(source, R.id.fv_fraction, "field 'fvFraction'", FractionView.class);
        target.rvAnswerQuestion = Utils.findRequiredViewAsType(source, R.id.rv_answer_question, "field 'rvAnswerQuestion'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HomeworkDetailActivity target = this.target;
        // A second unbind throws, because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields means the activity no longer references these views after unbinding.
        target.tbHomeworkDetail = null;
        target.tvHomeworkDetailScore = null;
        target.rlHomeworkDetailScore = null;
        target.tvHomeworkDetailSubject = null;
        target.tvHomeworkDetailTeacher = null;
        target.tvHomeworkDetailCreateTime = null;
        target.tvHomeworkDetailFinishTime = null;
        target.tvHomeworkDetailClaim = null;
        target.rvHomeworkDetailQuestion = null;
        target.llHomeworkDetailContent = null;
        target.fvFraction = null;
        target.rvAnswerQuestion = null;
    }
}
