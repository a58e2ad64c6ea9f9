/*
 * Connects SingleFragment's bound view fields to the views of its inflated layout and clears them
 * again. The constructor looks up each id in the source view and stores the view cast to the
 * field's type; unbind nulls the same twelve fields and the stored target.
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

public class SingleFragment_ViewBinding implements Unbinder {
  private SingleFragment target;

  /**
   * findRequiredViewAsType fails with the quoted field name when an id is missing or has another
   * type, so a layout mismatch surfaces when the view is bound.
   */
  public SingleFragment_ViewBinding(SingleFragment target, View source) {
    this.target = target;

    target.tvSingleType = Utils.findRequiredViewAsType(source, R.id.tv_single_type, "field 'tvSingleType'", TextView.class);
    target.tvSingleCount = Utils.findRequiredViewAsType(source, R.id.tv_single_count, "field 'tvSingleCount'", TextView.class);
    target.rlSingleHead = Utils.findRequiredViewAsType(source, R.id.rl_single_head, "field 'rlSingleHead'", RelativeLayout.class);
    target.tvSingleName = Utils.findRequiredViewAsType(source, R.id.tv_single_name, "field 'tvSingleName'", TextView.class);
    target.rvSingleImg = Utils.findRequiredViewAsType(source, R.id.rv_single_img, "field 'rvSingleImg'", RecyclerView.class);
    target.rvSingleOption = Utils.findRequiredViewAsType(source, R.id.rv_single_option, "field 'rvSingleOption'", RecyclerView.class);
    target.tvSingleRightAnswer = Utils.findRequiredViewAsType(source, R.id.tv_single_right_answer, "field 'tvSingleRightAnswer'", TextView.class);
    target.tvSingleYourAnswer = Utils.findRequiredViewAsType(source, R.id.tv_single_your_answer, "field 'tvSingleYourAnswer'", TextView.class);
    target.tvSingleYourAnswerTitle = Utils.findRequiredViewAsType(source, R.id.tv_single_your_answer_title, "field 'tvSingleYourAnswerTitle'", TextView.class);
    target.tvSingleAnalysis = Utils.findRequiredViewAsType(source, R.id.tv_single_analysis, "field 'tvSingleAnalysis'", TextView.class);
    target.llSingleAnalysisArea = Utils.findRequiredViewAsType(source, R.id.ll_single_analysis_area, "field 'llSingleAnalysisArea'", LinearLayout.class);
    target.llSingleRightAnswer = Utils.findRequiredViewAsType(source, R.id.ll_single_right_answer, "field 'llSingleRightAnswer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SingleFragment target = this.target;
    // The target is nulled before the fields, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the destroyed view hierarchy be released while the fragment instance
    // lives on.
    target.tvSingleType = null;
    target.tvSingleCount = null;
    target.rlSingleHead = null;
    target.tvSingleName = null;
    target.rvSingleImg = null;
    target.rvSingleOption = null;
    target.tvSingleRightAnswer = null;
    target.tvSingleYourAnswer = null;
    target.tvSingleYourAnswerTitle = null;
    target.tvSingleAnalysis = null;
    target.llSingleAnalysisArea = null;
    target.llSingleRightAnswer = null;
  }
}
