/*
 * Attaches the header layout's lesson list and preview section to a HeadViewHolder's
 * package-private fields, and clears them again on unbind; ButterKnife.bind(holder, view) finds
 * this class by its name.
 */
package com.fenvonia.modulecourse.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class ClassCourseListActivity$HeadViewHolder_ViewBinding implements Unbinder {
  private ClassCourseListActivity.HeadViewHolder target;

  public ClassCourseListActivity$HeadViewHolder_ViewBinding(ClassCourseListActivity.HeadViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field when the view is missing or
    // is of another type.
    target.rvCourseList = Utils.findRequiredViewAsType(source, R.id.rv_course_list, "field 'rvCourseList'", RecyclerView.class);
    target.llForeCourseList = Utils.findRequiredViewAsType(source, R.id.ll_fore_course_list, "field 'llForeCourseList'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClassCourseListActivity.HeadViewHolder target = this.target;
    // The target is dropped before its fields are cleared, so a second unbind fails here instead
    // of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCourseList = null;
    target.llForeCourseList = null;
  }
}
