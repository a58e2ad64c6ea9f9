/*
 * Assigns the release-time and plan-name views of a ForeCourseListAdapterViewHolder from its row
 * view, and nulls both in unbind, which can run only once per binding.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class ForeCourseListAdapter$ForeCourseListAdapterViewHolder_ViewBinding implements Unbinder {
  private ForeCourseListAdapter.ForeCourseListAdapterViewHolder target;

  public ForeCourseListAdapter$ForeCourseListAdapterViewHolder_ViewBinding(
      ForeCourseListAdapter.ForeCourseListAdapterViewHolder target, View source) {
    this.target = target;

    // Both ids must exist in the item_fore_course_list layout; each found view is stored straight
    // on the holder's package-private field.
    target.tvForeUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_fore_update_time, "field 'tvForeUpdateTime'", TextView.class);
    target.tvForePlanName = Utils.findRequiredViewAsType(source, R.id.tv_fore_plan_name, "field 'tvForePlanName'", TextView.class);
  }

  @Override
  public void unbind() {
    ForeCourseListAdapter.ForeCourseListAdapterViewHolder target = this.target;
    // Target was nulled by the first unbind, so a repeated call throws IllegalStateException
    // rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvForeUpdateTime = null;
    target.tvForePlanName = null;
  }
}
