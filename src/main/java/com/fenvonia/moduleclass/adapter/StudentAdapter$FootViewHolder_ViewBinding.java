/*
 * Attaches the two views of StudentAdapter.FootViewHolder, found by resource id in the inflated
 * footer row, and later clears them. The constructor fills both fields at once; unbind drops the
 * references and may be called only once.
 */
package com.fenvonia.moduleclass.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleclass.R;

/**
 * Holds the holder between binding and unbind; null afterwards.
 */
public class StudentAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private StudentAdapter.FootViewHolder target;

  public StudentAdapter$FootViewHolder_ViewBinding(StudentAdapter.FootViewHolder target,
      View source) {
    this.target = target;

    target.pbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_load_more, "field 'pbLoadMore'", ProgressBar.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tv_load_more, "field 'tvLoadMore'", TextView.class);
  }

  @Override
  public void unbind() {
    StudentAdapter.FootViewHolder target = this.target;
    // A second unbind finds target already null and throws IllegalStateException instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoadMore = null;
    target.tvLoadMore = null;
  }
}
