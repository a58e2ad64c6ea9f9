/*
 * Fills CourseHourViewHolder's title and not-finished views from the inflated row and releases
 * them in unbind, which may run only once per binding.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class CourseHourAdapter$CourseHourViewHolder_ViewBinding implements Unbinder {
  private CourseHourAdapter.CourseHourViewHolder target;

  public CourseHourAdapter$CourseHourViewHolder_ViewBinding(CourseHourAdapter.CourseHourViewHolder target,
      View source) {
    this.target = target;

    // Both ids must be present in the item_course_hour layout; the results go straight into the
    // holder's fields.
    target.tvCourseListName = Utils.findRequiredViewAsType(source, R.id.tv_course_list_name, "field 'tvCourseListName'", TextView.class);
    target.tvNoFinish = Utils.findRequiredViewAsType(source, R.id.tv_no_finish, "field 'tvNoFinish'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseHourAdapter.CourseHourViewHolder target = this.target;
    // The first unbind nulls target, so a second one throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCourseListName = null;
    target.tvNoFinish = null;
  }
}
