/*
 * Attaches TeacherAdapter.FootViewHolder's progress bar and text view, found by resource id in the
 * inflated footer row, and clears them again on unbind. The constructor fills both fields
 * immediately; unbind must be called at most once.
 */
package com.fenvonia.moduleclass.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleclass.R;

public class TeacherAdapter$FootViewHolder_ViewBinding implements Unbinder {
  /**
   * Refers to the holder until unbind, which sets it to null.
   */
  private TeacherAdapter.FootViewHolder target;

  public TeacherAdapter$FootViewHolder_ViewBinding(TeacherAdapter.FootViewHolder target,
      View source) {
    this.target = target;

    target.pbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_load_more, "field 'pbLoadMore'", ProgressBar.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tv_load_more, "field 'tvLoadMore'", TextView.class);
  }

  @Override
  public void unbind() {
    TeacherAdapter.FootViewHolder target = this.target;
    // Calling unbind twice finds target null and throws IllegalStateException rather than clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoadMore = null;
    target.tvLoadMore = null;
  }
}
