/*
 * Connects the activity's fourteen @BindView fields to views in its content layout and clears them
 * again on unbind. The constructor takes the activity and the root view, and looks up each view by
 * its R.id while the activity's annotations name the matching R2 ids. ButterKnife.bind(activity)
 * locates this class by its name, so renaming the activity requires this class to follow.
 */
package com.fenvonia.modulecourse.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class ClassCourseListActivity_ViewBinding implements Unbinder {
  private ClassCourseListActivity target;

  /**
   * All lookups happen here, so every field is set before bind returns and onCreate can use the
   * views straight after.
   */
  public ClassCourseListActivity_ViewBinding(ClassCourseListActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field when the view is missing or
    // of another type, so a layout change that drops a view fails at bind time.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvCourseListName = Utils.findRequiredViewAsType(source, R.id.tv_course_list_name, "field 'tvCourseListName'", TextView.class);
    target.tlActivityCourseList = Utils.findRequiredViewAsType(source, R.id.tl_activity_course_list, "field 'tlActivityCourseList'", TabLayout.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvSubjectName = Utils.findRequiredViewAsType(source, R.id.tv_subject_name, "field 'tvSubjectName'", TextView.class);
    target.tvTextbookName = Utils.findRequiredViewAsType(source, R.id.tv_textbook_name, "field 'tvTextbookName'", TextView.class);
    target.tvLabelName = Utils.findRequiredViewAsType(source, R.id.tv_label_name, "field 'tvLabelName'", TextView.class);
    target.rlLabelName = Utils.findRequiredViewAsType(source, R.id.rl_label_name, "field 'rlLabelName'", RecyclerView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    target.nsvCourseIntroduce = Utils.findRequiredViewAsType(source, R.id.nsv_course_introduce, "field 'nsvCourseIntroduce'", NestedScrollView.class);
    target.llCourseNoData = Utils.findRequiredViewAsType(source, R.id.ll_course_no_data, "field 'llCourseNoData'", LinearLayout.class);
    target.srlCourseList = Utils.findRequiredViewAsType(source, R.id.srl_course_list, "field 'srlCourseList'", SwipeRefreshLayout.class);
    target.rlCourse = Utils.findRequiredViewAsType(source, R.id.rl_course, "field 'rlCourse'", RelativeLayout.class);
    target.rvReleaseForeCourseList = Utils.findRequiredViewAsType(source, R.id.rv_release_fore_course_list, "field 'rvReleaseForeCourseList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClassCourseListActivity target = this.target;
    // Unbinding works once: the target is dropped first, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field releases the activity's references to its views, and any later use of
    // one of them meets null.
    target.ivCover = null;
    target.tvCourseListName = null;
    target.tlActivityCourseList = null;
    target.tvCourseName = null;
    target.tvSubjectName = null;
    target.tvTextbookName = null;
    target.tvLabelName = null;
    target.rlLabelName = null;
    target.tvIntroduce = null;
    target.nsvCourseIntroduce = null;
    target.llCourseNoData = null;
    target.srlCourseList = null;
    target.rlCourse = null;
    target.rvReleaseForeCourseList = null;
  }
}
