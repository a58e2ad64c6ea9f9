/*
 * Binds CourseFragment's tab layout, content frame, search text and search row, and wires the
 * row's click to onRlSearchClicked. unbind() nulls the fields and detaches the click listener, and
 * can run only once.
 */
package com.fenvonia.modulecourse.fragment;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class CourseFragment_ViewBinding implements Unbinder {
  private CourseFragment target;

  /**
   * Kept so unbind() can detach the click listener after the fragment's own rlSearch field has
   * been nulled.
   */
  private View rlSearchView;

  public CourseFragment_ViewBinding(final CourseFragment target, View source) {
    this.target = target;

    target.tlCourse = Utils.findRequiredViewAsType(source, R.id.tl_course, "field 'tlCourse'", TabLayout.class);
    target.idCourseContent = Utils.findRequiredViewAsType(source, R.id.id_course_content, "field 'idCourseContent'", FrameLayout.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    View view;
    // The row is looked up as a plain View first so one lookup serves both the field cast and the
    // click listener; the description names both users for the error message.
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'rlSearch' and method 'onRlSearchClicked'");
    target.rlSearch = Utils.castView(view, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    rlSearchView = view;
    // Debounced listener: taps in quick succession result in a single call to onRlSearchClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRlSearchClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CourseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlCourse = null;
    target.idCourseContent = null;
    target.tvSearch = null;
    target.rlSearch = null;

    // Detaching the listener drops its reference to the fragment, which it captured as the final
    // target parameter.
    rlSearchView.setOnClickListener(null);
    rlSearchView = null;
  }
}
