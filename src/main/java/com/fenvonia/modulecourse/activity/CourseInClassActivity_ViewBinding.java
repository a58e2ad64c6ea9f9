/*
 * Fills CourseInClassActivity's seven view fields from a source view and sets them back to null in
 * unbind. The constructor looks up each field once by id and type. The fields are package-visible
 * on the activity, which lets this class assign them directly. unbind may run only once, since it
 * clears target and a second call throws.
 */
package com.fenvonia.modulecourse.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class CourseInClassActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between construction and unbind; null marks the bindings as cleared.
   */
  private CourseInClassActivity target;

  public CourseInClassActivity_ViewBinding(CourseInClassActivity target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType finds each id in source and casts it to the given class; the
    // quoted field name is used to describe a failed lookup.
    target.tbActivityCourseInClass = Utils.findRequiredViewAsType(source, R.id.tb_activity_course_in_class, "field 'tbActivityCourseInClass'", Toolbar.class);
    target.llActivityCourseInClassNoData = Utils.findRequiredViewAsType(source, R.id.ll_activity_course_in_class_no_data, "field 'llActivityCourseInClassNoData'", LinearLayout.class);
    target.rvFragmentCourse = Utils.findRequiredViewAsType(source, R.id.rv_fragment_course, "field 'rvFragmentCourse'", RecyclerView.class);
    target.srlActivityCourseInClass = Utils.findRequiredViewAsType(source, R.id.srl_activity_course_in_class, "field 'srlActivityCourseInClass'", SwipeRefreshLayout.class);
    target.pbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_load_more, "field 'pbLoadMore'", ProgressBar.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tv_load_more, "field 'tvLoadMore'", TextView.class);
    target.llLoadMore = Utils.findRequiredViewAsType(source, R.id.ll_load_more, "field 'llLoadMore'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CourseInClassActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException with this
    // message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code such as the request callbacks that reads these fields would see
    // null.
    target.tbActivityCourseInClass = null;
    target.llActivityCourseInClassNoData = null;
    target.rvFragmentCourse = null;
    target.srlActivityCourseInClass = null;
    target.pbLoadMore = null;
    target.tvLoadMore = null;
    target.llLoadMore = null;
  }
}
