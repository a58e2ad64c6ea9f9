/*
 * Binds CourseTabFragment's tab layout and list frame; each lookup throws, naming the field, when
 * the view is missing or of another type. unbind() nulls both fields.
 */
package com.fenvonia.modulecourse.fragment;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class CourseTabFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind(); checked there to reject a repeated call.
   */
  private CourseTabFragment target;

  public CourseTabFragment_ViewBinding(CourseTabFragment target, View source) {
    this.target = target;

    target.tlCourse2 = Utils.findRequiredViewAsType(source, R.id.tl_course2, "field 'tlCourse2'", TabLayout.class);
    target.idCourseListContent = Utils.findRequiredViewAsType(source, R.id.id_course_list_content, "field 'idCourseListContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CourseTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlCourse2 = null;
    target.idCourseListContent = null;
  }
}
