/*
 * Connects LawEnforcementCourseFragment's view fields to views looked up in a source view, and
 * attaches debounced click listeners that forward to the fragment's handler methods. unbind
 * reverses this work. The constructor must run before unbind, and unbind can succeed only once,
 * because it nulls the target and throws on any later call. The three clickable views are also
 * kept in fields of this class so their listeners can be removed later.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.view.CourseLearningView;

public class LawEnforcementCourseFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; setting it to null marks the bindings as
     * released.
     */
    private LawEnforcementCourseFragment target;

    /**
     * Kept only so unbind can detach its click listener; unbind first clears the same view in
     * target.tvCompletion.
     */
    private View tvCompletionView;

    private View tvCorrectView;

    private View tvLearningTimeView;

    public LawEnforcementCourseFragment_ViewBinding(final LawEnforcementCourseFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not found, and the description string names the
        // field and handler in that error message.
        view = Utils.findRequiredView(source, R.id.tv_completion, "field 'tvCompletion' and method 'onTvCompletionClicked'");
        target.tvCompletion = Utils.castView(view, R.id.tv_completion, "field 'tvCompletion'", TextView.class);
        tvCompletionView = view;
        // DebouncingOnClickListener drops rapid repeat clicks before doClick forwards the click to
        // the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvCompletionClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_correct, "field 'tvCorrect' and method 'onTvCorrectClicked'");
        target.tvCorrect = Utils.castView(view, R.id.tv_correct, "field 'tvCorrect'", TextView.class);
        tvCorrectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvCorrectClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_learning_time, "field 'tvLearningTime' and method 'onTvLearningTimeClicked'");
        target.tvLearningTime = Utils.castView(view, R.id.tv_learning_time, "field 'tvLearningTime'", TextView.class);
        tvLearningTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvLearningTimeClicked();
            }
        });
        // These three views get no listeners, so no View field is kept for them.
        target.clvLearning = Utils.findRequiredViewAsType(source, R.id.clv_learning, "field 'clvLearning'", CourseLearningView.class);
        target.tvRoundMeaning = Utils.findRequiredViewAsType(source, R.id.tv_round_meaning, "field 'tvRoundMeaning'", TextView.class);
        target.hbcLearningStatistical = Utils.findRequiredViewAsType(source, R.id.hbc_learning_statistical, "field 'hbcLearningStatistical'", HorizontalBarChart.class);
    }

    @Override
    public void unbind() {
        LawEnforcementCourseFragment target = this.target;
        // A second unbind fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCompletion = null;
        target.tvCorrect = null;
        target.tvLearningTime = null;
        target.clvLearning = null;
        target.tvRoundMeaning = null;
        target.hbcLearningStatistical = null;

        // Clearing the listeners means the views no longer hold the anonymous listeners, which
        // reference the fragment.
        tvCompletionView.setOnClickListener(null);
        tvCompletionView = null;
        tvCorrectView.setOnClickListener(null);
        tvCorrectView = null;
        tvLearningTimeView.setOnClickListener(null);
        tvLearningTimeView = null;
    }
}
