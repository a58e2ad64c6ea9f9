/*
 * Binds the collected-course fragment's three views (no-data panel, list and swipe-refresh layout)
 * from its inflated layout and clears them again. The constructor does all lookups at once, so it
 * must run after the layout is inflated. Each lookup throws, naming the field, if the id is
 * missing or the view has another type.
 */
package com.fenvonia.modulecourse.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class CollectedCourseFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind() and null afterwards, which is how a second unbind() call is detected and
   * rejected.
   */
  private CollectedCourseFragment target;

  public CollectedCourseFragment_ViewBinding(CollectedCourseFragment target, View source) {
    this.target = target;

    target.llFragmentCollectedCourseNoData = Utils.findRequiredViewAsType(source, R.id.ll_fragment_collected_course_no_data, "field 'llFragmentCollectedCourseNoData'", LinearLayout.class);
    target.rvFragmentCollectedCourse = Utils.findRequiredViewAsType(source, R.id.rv_fragment_collected_course, "field 'rvFragmentCollectedCourse'", RecyclerView.class);
    target.srlFragmentCollectedCourse = Utils.findRequiredViewAsType(source, R.id.srl_fragment_collected_course, "field 'srlFragmentCollectedCourse'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CollectedCourseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llFragmentCollectedCourseNoData = null;
    target.rvFragmentCollectedCourse = null;
    target.srlFragmentCollectedCourse = null;
  }
}
