/*
 * Binds the footer row's progress bar and text view by id from the given view onto the holder, and
 * unbind() clears both references again; unbinding works only once per binding.
 */
package com.yh.learningclan.foodmanagement.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yh.learningclan.foodmanagement.R;

public class UnitAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private UnitAdapter.FootViewHolder target;

  public UnitAdapter$FootViewHolder_ViewBinding(UnitAdapter.FootViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the view or the view is not of the requested
    // class, and the quoted field name appears in that error.
    target.pbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_load_more, "field 'pbLoadMore'", ProgressBar.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tv_load_more, "field 'tvLoadMore'", TextView.class);
  }

  @Override
  public void unbind() {
    UnitAdapter.FootViewHolder target = this.target;
    // target is nulled below, so a second unbind() lands here and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoadMore = null;
    target.tvLoadMore = null;
  }
}
