/*
 * Wires the three views of an answer-list row into the holder's fields and later clears them. The
 * constructor looks each view up by id in the row view, and unbind releases the holder so those
 * views are no longer referenced through it.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class AnswerListAdapter$AnswerListViewHolder_ViewBinding implements Unbinder {
  private AnswerListAdapter.AnswerListViewHolder target;

  public AnswerListAdapter$AnswerListViewHolder_ViewBinding(AnswerListAdapter.AnswerListViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row layout or the view has a different type,
    // so the layout must contain all three.
    target.tvQuestionListType = Utils.findRequiredViewAsType(source, R.id.tv_question_list_type, "field 'tvQuestionListType'", TextView.class);
    target.tvQuestionListName = Utils.findRequiredViewAsType(source, R.id.tv_question_list_name, "field 'tvQuestionListName'", TextView.class);
    target.ivQuestionListStatus = Utils.findRequiredViewAsType(source, R.id.iv_question_list_status, "field 'ivQuestionListStatus'", ImageView.class);
  }

  @Override
  public void unbind() {
    AnswerListAdapter.AnswerListViewHolder target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be unbound
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuestionListType = null;
    target.tvQuestionListName = null;
    target.ivQuestionListStatus = null;
  }
}
