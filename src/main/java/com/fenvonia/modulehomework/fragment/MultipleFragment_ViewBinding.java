/*
 * Connects MultipleFragment's view fields to the views of an inflated layout and later clears
 * them. The constructor looks up each id in the source view and assigns it to the matching field.
 * unbind sets the same fields back to null and drops the target, and it may run only once.
 */
package com.fenvonia.modulehomework.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class MultipleFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; it becomes null after unbind, which is how a repeated unbind
   * is detected.
   */
  private MultipleFragment target;

  /**
   * Utils.findRequiredViewAsType looks up the id in source and casts it to the given class. The
   * quoted field name is used in its error message when the view is missing.
   */
  public MultipleFragment_ViewBinding(MultipleFragment target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class throws during binding
    // instead of leaving a null field.
    target.tvMultipleType = Utils.findRequiredViewAsType(source, R.id.tv_multiple_type, "field 'tvMultipleType'", TextView.class);
    target.tvMultipleCount = Utils.findRequiredViewAsType(source, R.id.tv_multiple_count, "field 'tvMultipleCount'", TextView.class);
    target.rlMultipleHead = Utils.findRequiredViewAsType(source, R.id.rl_multiple_head, "field 'rlMultipleHead'", RelativeLayout.class);
    target.tvMultipleName = Utils.findRequiredViewAsType(source, R.id.tv_multiple_name, "field 'tvMultipleName'", TextView.class);
    target.rvMultipleImg = Utils.findRequiredViewAsType(source, R.id.rv_multiple_img, "field 'rvMultipleImg'", RecyclerView.class);
    target.rvMultipleOption = Utils.findRequiredViewAsType(source, R.id.rv_multiple_option, "field 'rvMultipleOption'", RecyclerView.class);
    target.tvMultipleRightAnswer = Utils.findRequiredViewAsType(source, R.id.tv_multiple_right_answer, "field 'tvMultipleRightAnswer'", TextView.class);
    target.tvMultipleYourAnswer = Utils.findRequiredViewAsType(source, R.id.tv_multiple_your_answer, "field 'tvMultipleYourAnswer'", TextView.class);
    target.tvMultipleYourAnswerTitle = Utils.findRequiredViewAsType(source, R.id.tv_multiple_your_answer_title, "field 'tvMultipleYourAnswerTitle'", TextView.class);
    target.tvMultipleAnalysis = Utils.findRequiredViewAsType(source, R.id.tv_multiple_analysis, "field 'tvMultipleAnalysis'", TextView.class);
    target.llMultipleAnalysisArea = Utils.findRequiredViewAsType(source, R.id.ll_multiple_analysis_area, "field 'llMultipleAnalysisArea'", LinearLayout.class);
    target.llMultipleRightAnswer = Utils.findRequiredViewAsType(source, R.id.ll_multiple_right_answer, "field 'llMultipleRightAnswer'", LinearLayout.class);
  }

  /**
   * Clears the fragment's references to the views so they are not held after the view hierarchy
   * goes away; a second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    MultipleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call fails the check above.
    this.target = null;

    target.tvMultipleType = null;
    target.tvMultipleCount = null;
    target.rlMultipleHead = null;
    target.tvMultipleName = null;
    target.rvMultipleImg = null;
    target.rvMultipleOption = null;
    target.tvMultipleRightAnswer = null;
    target.tvMultipleYourAnswer = null;
    target.tvMultipleYourAnswerTitle = null;
    target.tvMultipleAnalysis = null;
    target.llMultipleAnalysisArea = null;
    target.llMultipleRightAnswer = null;
  }
}
