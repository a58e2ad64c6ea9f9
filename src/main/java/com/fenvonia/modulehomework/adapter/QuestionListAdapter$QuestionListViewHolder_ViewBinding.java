/*
 * Connects a QuestionListAdapter row holder to its views: the constructor finds the type label,
 * the name text and the status icon by ID and assigns them to the holder. unbind sets all three
 * back to null. If any view is missing or has another type, the lookup fails. Each binding stays
 * tied to one holder until unbind is called.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class QuestionListAdapter$QuestionListViewHolder_ViewBinding implements Unbinder {
  private QuestionListAdapter.QuestionListViewHolder target;

  public QuestionListAdapter$QuestionListViewHolder_ViewBinding(
      QuestionListAdapter.QuestionListViewHolder target, View source) {
    this.target = target;

    target.tvQuestionListType = Utils.findRequiredViewAsType(source, R.id.tv_question_list_type, "field 'tvQuestionListType'", TextView.class);
    target.tvQuestionListName = Utils.findRequiredViewAsType(source, R.id.tv_question_list_name, "field 'tvQuestionListName'", TextView.class);
    target.ivQuestionListStatus = Utils.findRequiredViewAsType(source, R.id.iv_question_list_status, "field 'ivQuestionListStatus'", ImageView.class);
  }

  @Override
  public void unbind() {
    QuestionListAdapter.QuestionListViewHolder target = this.target;
    // Nulling target after this check makes a repeat unbind throw, so each binding is cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuestionListType = null;
    target.tvQuestionListName = null;
    target.ivQuestionListStatus = null;
  }
}
