/*
 * Binds the five text views of a homework row into HomeworkViewHolder, and unbind drops those
 * references. HomeworkAdapter reads these fields when filling a row, so the row layout must hold
 * all five ids as TextViews.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class HomeworkAdapter$HomeworkViewHolder_ViewBinding implements Unbinder {
  private HomeworkAdapter.HomeworkViewHolder target;

  public HomeworkAdapter$HomeworkViewHolder_ViewBinding(HomeworkAdapter.HomeworkViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing, and the quoted field name goes into the message
    // to identify which field failed.
    target.tvSubjectName = Utils.findRequiredViewAsType(source, R.id.tv_subject_name, "field 'tvSubjectName'", TextView.class);
    target.tvHomeworkName = Utils.findRequiredViewAsType(source, R.id.tv_homework_name, "field 'tvHomeworkName'", TextView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvAssessmentTime = Utils.findRequiredViewAsType(source, R.id.tv_assessment_time, "field 'tvAssessmentTime'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeworkAdapter.HomeworkViewHolder target = this.target;
    // Only the first unbind succeeds; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubjectName = null;
    target.tvHomeworkName = null;
    target.tvClassName = null;
    target.tvStatus = null;
    target.tvAssessmentTime = null;
  }
}
