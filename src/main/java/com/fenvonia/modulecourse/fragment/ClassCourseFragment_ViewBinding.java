/*
 * Binds the four ClassCourseFragment view fields from an inflated layout and clears them again on
 * unbind.
 */
package com.fenvonia.modulecourse.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class ClassCourseFragment_ViewBinding implements Unbinder {
  private ClassCourseFragment target;

  public ClassCourseFragment_ViewBinding(ClassCourseFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has a different type, so the
    // layout must contain all four.
    target.llFindClass = Utils.findRequiredViewAsType(source, R.id.ll_find_class, "field 'llFindClass'", LinearLayout.class);
    target.llFragmentClassCourseNoData = Utils.findRequiredViewAsType(source, R.id.ll_fragment_class_course_no_data, "field 'llFragmentClassCourseNoData'", LinearLayout.class);
    target.rvFragmentClassCourse = Utils.findRequiredViewAsType(source, R.id.rv_fragment_class_course, "field 'rvFragmentClassCourse'", RecyclerView.class);
    target.srlFragmentClassCourse = Utils.findRequiredViewAsType(source, R.id.srl_fragment_class_course, "field 'srlFragmentClassCourse'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ClassCourseFragment target = this.target;
    // A cleared target marks this binding as spent, so a second unbind throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment detect a destroyed view, which its request callbacks
    // check for.
    target.llFindClass = null;
    target.llFragmentClassCourseNoData = null;
    target.rvFragmentClassCourse = null;
    target.srlFragmentClassCourse = null;
  }
}
