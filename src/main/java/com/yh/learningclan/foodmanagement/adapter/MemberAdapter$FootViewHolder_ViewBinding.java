/*
 * Connects MemberAdapter's footer views to its holder and releases them in unbind.
 */
package com.yh.learningclan.foodmanagement.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yh.learningclan.foodmanagement.R;

public class MemberAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private MemberAdapter.FootViewHolder target;

  public MemberAdapter$FootViewHolder_ViewBinding(MemberAdapter.FootViewHolder target,
      View source) {
    this.target = target;

    // Ids come from the footer layout and pair one for one with FootViewHolder's @BindView fields.
    target.pbLoadMore = Utils.findRequiredViewAsType(source,  R.id.pb_load_more, "field 'pbLoadMore'", ProgressBar.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source,  R.id.tv_load_more, "field 'tvLoadMore'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberAdapter.FootViewHolder target = this.target;
    // Throws if unbind runs twice, because the first run nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoadMore = null;
    target.tvLoadMore = null;
  }
}
