/*
 * Assigns MyLearningActivity's four view fields by id from the source view and sends taps on the
 * two course tabs to the activity's switch handlers. unbind clears the fields and then the
 * listeners, and throws if it is called a second time.
 */
package com.fenvonia.modulemine.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.modulemine.R;

public class MyLearningActivity_ViewBinding implements Unbinder {
  private MyLearningActivity target;

  /**
   * Keeps the share tab view so unbind can detach its listener after the activity's field is
   * nulled; tvClassCourseView does the same for the class tab.
   */
  private View tvShareCourseView;

  private View tvClassCourseView;

  public MyLearningActivity_ViewBinding(final MyLearningActivity target, View source) {
    this.target = target;

    View view;
    target.tbCourseTitle = Utils.findRequiredViewAsType(source, R.id.tb_course_title, "field 'tbCourseTitle'", Toolbar.class);
    // One lookup serves both the field and the click binding, so a missing id reports both in the
    // exception message.
    view = Utils.findRequiredView(source, R.id.tv_share_course, "field 'tvShareCourse' and method 'onTvShareCourseClicked'");
    target.tvShareCourse = Utils.castView(view, R.id.tv_share_course, "field 'tvShareCourse'", TextView.class);
    tvShareCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvShareCourseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_class_course, "field 'tvClassCourse' and method 'onTvClassCourseClicked'");
    target.tvClassCourse = Utils.castView(view, R.id.tv_class_course, "field 'tvClassCourse'", TextView.class);
    tvClassCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvClassCourseClicked();
      }
    });
    target.flCourse = Utils.findRequiredViewAsType(source, R.id.fl_course, "field 'flCourse'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MyLearningActivity target = this.target;
    // The first unbind nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbCourseTitle = null;
    target.tvShareCourse = null;
    target.tvClassCourse = null;
    target.flCourse = null;

    // Removing the listeners stops taps from reaching the activity, which the constructor's
    // listeners captured directly.
    tvShareCourseView.setOnClickListener(null);
    tvShareCourseView = null;
    tvClassCourseView.setOnClickListener(null);
    tvClassCourseView = null;
  }
}
