/*
 * Binds QuestionDetailActivity's toolbar and pager fields from the given root view and nulls them
 * on unbind. Each lookup is required and typed, so a missing view or a wrong type fails at bind
 * time.
 */
package com.fenvonia.modulehomework.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class QuestionDetailActivity_ViewBinding implements Unbinder {
    private QuestionDetailActivity activity;

    /**
     * Keeps the activity reference so unbind can clear the same two fields.
     */
    public QuestionDetailActivity_ViewBinding(QuestionDetailActivity activity,
                                              View view) {
        this.activity = activity;
        activity.tbQuestionDetail = Utils.findRequiredViewAsType(view, R.id.tb_question_detail, "field 'tbQuestionDetail'", Toolbar.class);
        activity.vpQuestionDetail = Utils.findRequiredViewAsType(view, R.id.vp_question_detail, "field 'vpQuestionDetail'", ViewPager.class);
    }

    /**
     * A second call finds the reference already cleared and throws IllegalStateException.
     */
    @Override public void unbind() {
        QuestionDetailActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity.tbQuestionDetail = null;
        activity.vpQuestionDetail = null;
    }
}
