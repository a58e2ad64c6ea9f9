/*
 * Looks up ten views by id in a source view and stores them in fields of an
 * EmployedCourseFragment, and wires six of the text views to click handlers on that fragment. The
 * constructor does all of the binding at once and throws if any id is absent or has the wrong
 * type. unbind() reverses the binding: it nulls the fragment's fields, detaches the six listeners
 * and drops its own view references. The constructor must run before unbind(), and unbind() can
 * succeed only once per binding.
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

/**
 * Holds the fragment as target until unbind() clears it, which marks this binding as spent.
 */
public class EmployedCourseFragment_ViewBinding implements Unbinder {
    private EmployedCourseFragment target;

    /**
     * Keeps each clickable view so unbind() can still remove its listener after the fragment's own
     * field has been nulled.
     */
    private View tvAllView;
    private View tvManageView;
    private View tvProductionView;
    private View tvCompletionView;
    private View tvCorrectView;
    private View tvLearningTimeView;

    public EmployedCourseFragment_ViewBinding(final EmployedCourseFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception that names this description when the id is missing.
        // A layout without any of these ids therefore makes construction fail instead of leaving a
        // null field behind.
        view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onTvAllClicked'");
        target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
        tvAllView = view;
        // The debouncing listener ignores further clicks until it re-enables itself on the main
        // thread, so a fast double tap reaches the handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvAllClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_manage, "field 'tvManage' and method 'onTvManageClicked'");
        target.tvManage = Utils.castView(view, R.id.tv_manage, "field 'tvManage'", TextView.class);
        tvManageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvManageClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_production, "field 'tvProduction' and method 'onTvProductionClicked'");
        target.tvProduction = Utils.castView(view, R.id.tv_production, "field 'tvProduction'", TextView.class);
        tvProductionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvProductionClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_completion, "field 'tvCompletion' and method 'onTvCompletionClicked'");
        target.tvCompletion = Utils.castView(view, R.id.tv_completion, "field 'tvCompletion'", TextView.class);
        tvCompletionView = view;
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
        // The chart, the custom view and the last two text views are bound by type only and get no
        // listeners, so unbind() only needs to null their fields.
        target.hbcLearningStatistical = Utils.findRequiredViewAsType(source, R.id.hbc_learning_statistical, "field 'hbcLearningStatistical'", HorizontalBarChart.class);
        target.clvLearning = Utils.findRequiredViewAsType(source, R.id.clv_learning, "field 'clvLearning'", CourseLearningView.class);
        target.tvRoundMeaning = Utils.findRequiredViewAsType(source, R.id.tv_round_meaning, "field 'tvRoundMeaning'", TextView.class);
        target.tvHistogramMeaning = Utils.findRequiredViewAsType(source, R.id.tv_histogram_meaning, "field 'tvHistogramMeaning'", TextView.class);
    }

    @Override
    public void unbind() {
        EmployedCourseFragment target = this.target;
        // A second unbind() throws here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAll = null;
        target.tvManage = null;
        target.tvProduction = null;
        target.tvCompletion = null;
        target.tvCorrect = null;
        target.tvLearningTime = null;
        target.hbcLearningStatistical = null;
        target.clvLearning = null;
        target.tvRoundMeaning = null;
        target.tvHistogramMeaning = null;

        // Removing the listeners stops the views from calling into the fragment through these
        // anonymous listeners once the binding is cleared.
        tvAllView.setOnClickListener(null);
        tvAllView = null;
        tvManageView.setOnClickListener(null);
        tvManageView = null;
        tvProductionView.setOnClickListener(null);
        tvProductionView = null;
        tvCompletionView.setOnClickListener(null);
        tvCompletionView = null;
        tvCorrectView.setOnClickListener(null);
        tvCorrectView = null;
        tvLearningTimeView.setOnClickListener(null);
        tvLearningTimeView = null;
    }
}
