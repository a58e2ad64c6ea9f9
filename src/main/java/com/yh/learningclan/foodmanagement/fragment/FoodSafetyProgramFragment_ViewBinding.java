/*
 * Binds FoodSafetyProgramFragment's views from a source hierarchy into the fragment's fields and
 * wires three text views to the fragment's click handlers. The constructor looks each view up by
 * id through Utils and keeps the three clickable views. unbind later uses them to detach the
 * listeners. unbind may run only once: it clears the stored target first, so a second call throws.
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
 * 食品安全计划 Fragment 的视图绑定
 */
public class FoodSafetyProgramFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind; a null value marks the binding as
   * already cleared.
   */
  private FoodSafetyProgramFragment target;

  /**
   * These references let unbind remove the click listeners after the fragment's own fields have
   * been nulled.
   */
  private View completionView;
  private View correctView;
  private View learningTimeView;

  public FoodSafetyProgramFragment_ViewBinding(final FoodSafetyProgramFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails instead of returning null when the id is absent; the quoted string
    // names the field and method for that failure message.
    view = Utils.findRequiredView(source, R.id.tv_completion, "field 'tvCompletion' and method 'onTvCompletionClicked'");
    target.tvCompletion = Utils.castView(view, R.id.tv_completion, "field 'tvCompletion'", TextView.class);
    completionView = view;
    // Each click reaches doClick, which forwards to the matching fragment handler; every clickable
    // view gets its own listener instance.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvCompletionClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_correct, "field 'tvCorrect' and method 'onTvCorrectClicked'");
    target.tvCorrect = Utils.castView(view, R.id.tv_correct, "field 'tvCorrect'", TextView.class);
    correctView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvCorrectClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_learning_time, "field 'tvLearningTime' and method 'onTvLearningTimeClicked'");
    target.tvLearningTime = Utils.castView(view, R.id.tv_learning_time, "field 'tvLearningTime'", TextView.class);
    learningTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvLearningTimeClicked();
      }
    });
    // The remaining views get no listeners, so findRequiredViewAsType does the lookup and the type
    // cast in one step.
    target.clvLearning = Utils.findRequiredViewAsType(source, R.id.clv_learning, "field 'clvLearning'", CourseLearningView.class);
    target.tvRoundMeaning = Utils.findRequiredViewAsType(source, R.id.tv_round_meaning, "field 'tvRoundMeaning'", TextView.class);
    target.hbcFoodSecurityPersonnel = Utils.findRequiredViewAsType(source, R.id.hbc_food_security_personnel, "field 'hbcFoodSecurityPersonnel'", HorizontalBarChart.class);
  }

  @Override
  public void unbind() {
    FoodSafetyProgramFragment target = this.target;
    // Guards against unbinding twice, because this.target is nulled right below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompletion = null;
    target.tvCorrect = null;
    target.tvLearningTime = null;
    target.clvLearning = null;
    target.tvRoundMeaning = null;
    target.hbcFoodSecurityPersonnel = null;

    // Listeners are detached through the saved views, since the fragment fields above are already
    // null.
    completionView.setOnClickListener(null);
    completionView = null;
    correctView.setOnClickListener(null);
    correctView = null;
    learningTimeView.setOnClickListener(null);
    learningTimeView = null;
  }
}
