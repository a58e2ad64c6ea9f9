package com.yh.learningclan.foodmanagement.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.b;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.yh.learningclan.foodmanagement.AppResources.Id;
import com.yh.learningclan.foodmanagement.view.CourseLearningView;

/**
 * Binds the fragment's views and click handlers; a() must be called once, after which the target
 * and every stored view are released.
 */
public class CateringProductionCourseFragment_ViewBinding implements Unbinder {
  private CateringProductionCourseFragment target;

  private View viewTvCompletion;

  private View viewTvCorrect;

  private View viewTvLearningTime;

  public CateringProductionCourseFragment_ViewBinding(
      final CateringProductionCourseFragment target, View source) {
    this.target = target;

    View view;
    target.tvCourseStatistics = b.a(source, Id.tv_course_statistics,
        "field 'tvCourseStatistics'", TextView.class);
    // Clickable views are looked up as plain View first so the listener can be attached, then cast
    // for the field; the view is kept so its listener can be removed on unbind.
    view = b.a(source, Id.tv_completion, "field 'tvCompletion' and method 'onTvCompletionClicked'");
    target.tvCompletion = b.b(view, Id.tv_completion,
        "field 'tvCompletion'", TextView.class);
    this.viewTvCompletion = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View p0) {
        target.onTvCompletionClicked();
      }
    });
    view = b.a(source, Id.tv_correct, "field 'tvCorrect' and method 'onTvCorrectClicked'");
    target.tvCorrect = b.b(view, Id.tv_correct,
        "field 'tvCorrect'", TextView.class);
    this.viewTvCorrect = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View p0) {
        target.onTvCorrectClicked();
      }
    });
    view = b.a(source, Id.tv_learning_time, "field 'tvLearningTime' and method 'onTvLearningTimeClicked'");
    target.tvLearningTime = b.b(view, Id.tv_learning_time,
        "field 'tvLearningTime'", TextView.class);
    this.viewTvLearningTime = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View p0) {
        target.onTvLearningTimeClicked();
      }
    });
    target.clvLearning = b.a(source, Id.clv_learning, "field 'clvLearning'", CourseLearningView.class);
    target.tvRoundMeaning = b.a(source, Id.tv_round_meaning, "field 'tvRoundMeaning'", TextView.class);
    target.tvHistogramMeaning = b.a(source, Id.tv_histogram_meaning, "field 'tvHistogramMeaning'", TextView.class);
    target.hbcLearningStatistical = b.a(source, Id.hbc_learning_statistical, "field 'hbcLearningStatistical'", HorizontalBarChart.class);
  }

  @Override
  public void a() {
    // Copying to a local lets the field be cleared before the target's fields are nulled; a second
    // call finds null and throws instead of silently succeeding.
    CateringProductionCourseFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvCourseStatistics = null;
    target.tvCompletion = null;
    target.tvCorrect = null;
    target.tvLearningTime = null;
    target.clvLearning = null;
    target.tvRoundMeaning = null;
    target.tvHistogramMeaning = null;
    target.hbcLearningStatistical = null;

    // Listeners are removed from the stored views, not the target's fields, since those fields
    // were nulled just above.
    this.viewTvCompletion.setOnClickListener(null);
    this.viewTvCompletion = null;
    this.viewTvCorrect.setOnClickListener(null);
    this.viewTvCorrect = null;
    this.viewTvLearningTime.setOnClickListener(null);
    this.viewTvLearningTime = null;
  }
}
