/*
 * Binds JudgeFragment's header, question, image list, answer buttons and analysis views by id, and
 * wires the true and false buttons to the fragment's click handlers. Each lookup throws if a view
 * is missing or has the wrong type. unbind() reverses all of this once, nulling every field the
 * constructor set and removing both listeners.
 */
package com.fenvonia.modulehomework.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class JudgeFragment_ViewBinding implements Unbinder {
  private JudgeFragment target;

  /**
   * Held so unbind() can detach the listener after the fragment's tvJudgeTrue field is already
   * null.
   */
  private View tvJudgeTrueView;

  private View tvJudgeFalseView;

  public JudgeFragment_ViewBinding(final JudgeFragment target, View source) {
    this.target = target;

    View view;
    target.tvJudgeType = Utils.findRequiredViewAsType(source, R.id.tv_judge_type, "field 'tvJudgeType'", TextView.class);
    target.tvJudgeCount = Utils.findRequiredViewAsType(source, R.id.tv_judge_count, "field 'tvJudgeCount'", TextView.class);
    target.rlJudgeHead = Utils.findRequiredViewAsType(source, R.id.rl_judge_head, "field 'rlJudgeHead'", RelativeLayout.class);
    target.tvJudgeName = Utils.findRequiredViewAsType(source, R.id.tv_judge_name, "field 'tvJudgeName'", TextView.class);
    target.rvJudgeImg = Utils.findRequiredViewAsType(source, R.id.rv_judge_img, "field 'rvJudgeImg'", RecyclerView.class);
    // A plain lookup followed by a cast gives one View for both the field assignment and the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_judge_true, "field 'tvJudgeTrue' and method 'tvJudgeTrueOnclick'");
    target.tvJudgeTrue = Utils.castView(view, R.id.tv_judge_true, "field 'tvJudgeTrue'", TextView.class);
    tvJudgeTrueView = view;
    // The debounce drops rapid repeat taps, so a quick double tap triggers tvJudgeTrueOnclick, and
    // with it one AnswerRecord post, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvJudgeTrueOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_judge_false, "field 'tvJudgeFalse' and method 'tvJudgeFalseOnclick'");
    target.tvJudgeFalse = Utils.castView(view, R.id.tv_judge_false, "field 'tvJudgeFalse'", TextView.class);
    tvJudgeFalseView = view;
    // Same debounced wiring for the false button, calling tvJudgeFalseOnclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvJudgeFalseOnclick();
      }
    });
    target.tvJudgeRightAnswer = Utils.findRequiredViewAsType(source, R.id.tv_judge_right_answer, "field 'tvJudgeRightAnswer'", TextView.class);
    target.tvJudgeYourAnswer = Utils.findRequiredViewAsType(source, R.id.tv_judge_your_answer, "field 'tvJudgeYourAnswer'", TextView.class);
    target.tvJudgeYourAnswerTitle = Utils.findRequiredViewAsType(source, R.id.tv_judge_your_answer_title, "field 'tvJudgeYourAnswerTitle'", TextView.class);
    target.tvJudgeAnalysis = Utils.findRequiredViewAsType(source, R.id.tv_judge_analysis, "field 'tvJudgeAnalysis'", TextView.class);
    target.llJudgeAnalysisArea = Utils.findRequiredViewAsType(source, R.id.ll_judge_analysis_area, "field 'llJudgeAnalysisArea'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    JudgeFragment target = this.target;
    // A null target means the bindings were already cleared, and a repeated unbind throws.
    if (target == null)  throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJudgeType = null;
    target.tvJudgeCount = null;
    target.rlJudgeHead = null;
    target.tvJudgeName = null;
    target.rvJudgeImg = null;
    target.tvJudgeTrue = null;
    target.tvJudgeFalse = null;
    target.tvJudgeRightAnswer = null;
    target.tvJudgeYourAnswer = null;
    target.tvJudgeYourAnswerTitle = null;
    target.tvJudgeAnalysis = null;
    target.llJudgeAnalysisArea = null;

    // Removing the listeners breaks the reference from each view back to the fragment held by the
    // anonymous listener.
    tvJudgeTrueView.setOnClickListener(null);
    tvJudgeTrueView = null;
    tvJudgeFalseView.setOnClickListener(null);
    tvJudgeFalseView = null;
  }
}
