/*
 * Looks up the title and unfinished views of a CourseListViewHolder in its row view, assigns them
 * to the holder, and nulls them again in unbind, which works only once.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class CourseListAdapter$CourseListViewHolder_ViewBinding implements Unbinder {
  private CourseListAdapter.CourseListViewHolder target;

  public CourseListAdapter$CourseListViewHolder_ViewBinding(CourseListAdapter.CourseListViewHolder target,
      View source) {
    this.target = target;

    // Both ids must exist in the item_course_list layout inflated by CourseListAdapter.
    target.tvCourseListName = Utils.findRequiredViewAsType(source, R.id.tv_course_list_name, "field 'tvCourseListName'", TextView.class);
    target.tvUnfinish = Utils.findRequiredViewAsType(source, R.id.tv_unfinish, "field 'tvUnfinish'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseListAdapter.CourseListViewHolder target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCourseListName = null;
    target.tvUnfinish = null;
  }
}
