/*
 * Looks up the footer's progress bar and text view in the row view and stores them on a
 * FootViewHolder; unbind reverses this exactly once.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class CourseAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private CourseAdapter.FootViewHolder target;

  public CourseAdapter$FootViewHolder_ViewBinding(CourseAdapter.FootViewHolder target, View source) {
    this.target = target;

    // Both ids must exist in the footer layout that CourseAdapter inflates for view type 1.
    target.pbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_load_more, "field 'pbLoadMore'", ProgressBar.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tv_load_more, "field 'tvLoadMore'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseAdapter.FootViewHolder target = this.target;
    // A null target means unbind already ran, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoadMore = null;
    target.tvLoadMore = null;
  }
}
