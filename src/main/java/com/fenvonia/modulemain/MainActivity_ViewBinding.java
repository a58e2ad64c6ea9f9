/*
 * Connects MainActivity to its views and tab click handlers. The constructor looks up each
 * required view by id and assigns it to the activity's field. Each of the five tab containers also
 * gets a debouncing click listener that calls the matching onRl...Clicked method. unbind clears
 * the activity's fields, then detaches and drops the five listeners through the stored view
 * references.
 */
package com.fenvonia.modulemain;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Each tab container is kept here as well as in the activity field, because unbind nulls the
   * activity fields first and still needs these views to remove their listeners.
   */
  private View viewRlCourse;

  private View viewRlHomework;

  private View viewRlResource;

  private View viewRlClass;

  private View viewRlMine;

  /**
   * target is final because the anonymous listeners below capture it.
   */
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // view is reused for each clickable container: found once, cast into the typed field, stored,
    // then given its listener.
    View view;
    // A typed lookup throws if the id is missing or the view is of another class, and the message
    // names the field.
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", ViewPager.class);
    target.tvCourse = Utils.findRequiredViewAsType(source, R.id.tv_course, "field 'tvCourse'", TextView.class);
    target.tvCourseNum = Utils.findRequiredViewAsType(source, R.id.tv_course_num, "field 'tvCourseNum'", TextView.class);
    // The description names both the field and the method, so an error for a missing rl_course
    // mentions both.
    view = Utils.findRequiredView(source, R.id.rl_course, "field 'rlCourse' and method 'onRlCourseClicked'");
    target.rlCourse = Utils.castView(view, R.id.rl_course, "field 'rlCourse'", RelativeLayout.class);
    viewRlCourse = view;
    // The debouncing listener ignores further clicks in the same frame, so a fast double tap calls
    // onRlCourseClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRlCourseClicked();
      }
    });
    target.tvHomework = Utils.findRequiredViewAsType(source, R.id.tv_homework, "field 'tvHomework'", TextView.class);
    target.tvHomeworkNum = Utils.findRequiredViewAsType(source, R.id.tv_homework_num, "field 'tvHomeworkNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_homework, "field 'rlHomework' and method 'onRlHomeworkClicked'");
    target.rlHomework = Utils.castView(view, R.id.rl_homework, "field 'rlHomework'", RelativeLayout.class);
    viewRlHomework = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRlHomeworkClicked();
      }
    });
    target.tvResource = Utils.findRequiredViewAsType(source, R.id.tv_resource, "field 'tvResource'", TextView.class);
    target.tvResourceNum = Utils.findRequiredViewAsType(source, R.id.tv_resource_num, "field 'tvResourceNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_resource, "field 'rlResource' and method 'onRlResourceClicked'");
    target.rlResource = Utils.castView(view, R.id.rl_resource, "field 'rlResource'", RelativeLayout.class);
    viewRlResource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRlResourceClicked();
      }
    });
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    target.tvClassNum = Utils.findRequiredViewAsType(source, R.id.tv_class_num, "field 'tvClassNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_class, "field 'rlClass' and method 'onRlClassClicked'");
    target.rlClass = Utils.castView(view, R.id.rl_class, "field 'rlClass'", RelativeLayout.class);
    viewRlClass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRlClassClicked();
      }
    });
    target.tvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'tvMine'", TextView.class);
    target.tvMineNum = Utils.findRequiredViewAsType(source, R.id.tv_mine_num, "field 'tvMineNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_mine, "field 'rlMine' and method 'onRlMineClicked'");
    target.rlMine = Utils.castView(view, R.id.rl_mine, "field 'rlMine'", RelativeLayout.class);
    viewRlMine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRlMineClicked();
      }
    });
    target.llBottomMenu = Utils.findRequiredViewAsType(source, R.id.ll_bottom_menu, "field 'llBottomMenu'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // The first call nulls target, so unbinding twice throws here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.vpMain = null;
    target.tvCourse = null;
    target.tvCourseNum = null;
    target.rlCourse = null;
    target.tvHomework = null;
    target.tvHomeworkNum = null;
    target.rlHomework = null;
    target.tvResource = null;
    target.tvResourceNum = null;
    target.rlResource = null;
    target.tvClass = null;
    target.tvClassNum = null;
    target.rlClass = null;
    target.tvMine = null;
    target.tvMineNum = null;
    target.rlMine = null;
    target.llBottomMenu = null;

    // Removing the listeners means the containers no longer hold the activity through the captured
    // target.
    viewRlCourse.setOnClickListener(null);
    viewRlCourse = null;
    viewRlHomework.setOnClickListener(null);
    viewRlHomework = null;
    viewRlResource.setOnClickListener(null);
    viewRlResource = null;
    viewRlClass.setOnClickListener(null);
    viewRlClass = null;
    viewRlMine.setOnClickListener(null);
    viewRlMine = null;
  }
}
