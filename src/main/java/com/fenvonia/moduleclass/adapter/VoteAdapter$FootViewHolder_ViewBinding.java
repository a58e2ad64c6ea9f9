/*
 * Connects a VoteAdapter.FootViewHolder to its footer layout: the constructor finds the progress
 * bar and the load-more label in the given view and stores them on the holder, and unbind clears
 * both fields again.
 */
package com.fenvonia.moduleclass.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleclass.R;

public class VoteAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private VoteAdapter.FootViewHolder target;

  public VoteAdapter$FootViewHolder_ViewBinding(VoteAdapter.FootViewHolder target, View source) {
    this.target = target;

    target.pbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_load_more, "field 'pbLoadMore'", ProgressBar.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tv_load_more, "field 'tvLoadMore'", TextView.class);
  }

  @Override
  public void unbind() {
    VoteAdapter.FootViewHolder target = this.target;
    // A second unbind fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoadMore = null;
    target.tvLoadMore = null;
  }
}
