/*
 * Binds the two course-list header views into a CourseListActivity.HeadViewHolder and releases
 * them. The constructor looks up each id in the source view and stores the typed view in the
 * holder's field, and unbind sets those fields back to null.
 */
package com.fenvonia.modulecourse.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class CourseListActivity$HeadViewHolder_ViewBinding implements Unbinder {
  private CourseListActivity.HeadViewHolder target;

  public CourseListActivity$HeadViewHolder_ViewBinding(CourseListActivity.HeadViewHolder target,
      View source) {
    this.target = target;

    target.rvCourseList = Utils.findRequiredViewAsType(source, R.id.rv_course_list, "field 'rvCourseList'", RecyclerView.class);
    target.llForeCourseList = Utils.findRequiredViewAsType(source, R.id.ll_fore_course_list, "field 'llForeCourseList'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CourseListActivity.HeadViewHolder target = this.target;
    // The target is cleared after the first unbind, so a second call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCourseList = null;
    target.llForeCourseList = null;
  }
}
