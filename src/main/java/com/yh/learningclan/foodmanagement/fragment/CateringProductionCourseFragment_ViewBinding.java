/*
 * Connects the course fragment's views to its fields, and routes taps on the completion, correct
 * and learning-time text views to its three click handlers. The constructor looks up each view by
 * id in source. The three clickable views are also kept here, so unbind() can still detach their
 * listeners after the fragment's fields are nulled. The constructor must run before unbind(), and
 * unbind() may run only once.
 */
package com.yh.learningclan.foodmanagement.fragment;

import com.yh.learningclan.foodmanagement.R;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.yh.learningclan.foodmanagement.view.CourseLearningView;

/**
 * Binds the fragment's views and click handlers; unbind() must be called once, after which the target
 * and every stored view are released.
 */
public class CateringProductionCourseFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); a null value marks the bindings as cleared.
   */
  private CateringProductionCourseFragment target;

  /**
   * Kept here because unbind() nulls the fragment's tvCompletion before removing the listener, so
   * the view must still be reachable from this field.
   */
  private View viewTvCompletion;

  private View viewTvCorrect;

  private View viewTvLearningTime;

  public CateringProductionCourseFragment_ViewBinding(
      final CateringProductionCourseFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the id is absent from source or
    // the view is not of the given class.
    target.tvCourseStatistics = Utils.findRequiredViewAsType(source, R.id.tv_course_statistics,
        "field 'tvCourseStatistics'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_completion, "field 'tvCompletion' and method 'onTvCompletionClicked'");
    target.tvCompletion = Utils.castView(view, R.id.tv_completion,
        "field 'tvCompletion'", TextView.class);
    this.viewTvCompletion = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, and only then calls
    // doClick, which forwards to the fragment's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvCompletionClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_correct, "field 'tvCorrect' and method 'onTvCorrectClicked'");
    target.tvCorrect = Utils.castView(view, R.id.tv_correct,
        "field 'tvCorrect'", TextView.class);
    this.viewTvCorrect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvCorrectClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_learning_time, "field 'tvLearningTime' and method 'onTvLearningTimeClicked'");
    target.tvLearningTime = Utils.castView(view, R.id.tv_learning_time,
        "field 'tvLearningTime'", TextView.class);
    this.viewTvLearningTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvLearningTimeClicked();
      }
    });
    // The remaining four views have no click handler, so only the fragment's fields are set and
    // nothing is kept here for unbind().
    target.clvLearning = Utils.findRequiredViewAsType(source, R.id.clv_learning, "field 'clvLearning'", CourseLearningView.class);
    target.tvRoundMeaning = Utils.findRequiredViewAsType(source, R.id.tv_round_meaning, "field 'tvRoundMeaning'", TextView.class);
    target.tvHistogramMeaning = Utils.findRequiredViewAsType(source, R.id.tv_histogram_meaning, "field 'tvHistogramMeaning'", TextView.class);
    target.hbcLearningStatistical = Utils.findRequiredViewAsType(source, R.id.hbc_learning_statistical, "field 'hbcLearningStatistical'", HorizontalBarChart.class);
  }

  @Override
  public void unbind() {
    CateringProductionCourseFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before anything else makes a second unbind() throw above, instead of calling
    // methods on fields that are already null.
    this.target = null;

    target.tvCourseStatistics = null;
    target.tvCompletion = null;
    target.tvCorrect = null;
    target.tvLearningTime = null;
    target.clvLearning = null;
    target.tvRoundMeaning = null;
    target.tvHistogramMeaning = null;
    target.hbcLearningStatistical = null;

    // Removing each listener drops the view's reference to the anonymous listener, which holds the
    // captured fragment.
    this.viewTvCompletion.setOnClickListener(null);
    this.viewTvCompletion = null;
    this.viewTvCorrect.setOnClickListener(null);
    this.viewTvCorrect = null;
    this.viewTvLearningTime.setOnClickListener(null);
    this.viewTvLearningTime = null;
  }
}
