/*
 * Connects the footer holder's progress bar and text view to its layout and releases them in
 * unbind.
 */
package com.yh.learningclan.foodmanagement.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yh.learningclan.foodmanagement.R;

public class FoodSecurityPersonnelAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private FoodSecurityPersonnelAdapter.FootViewHolder target;

  public FoodSecurityPersonnelAdapter$FootViewHolder_ViewBinding(
      FoodSecurityPersonnelAdapter.FootViewHolder target, View source) {
    this.target = target;

    // Both ids come from the footer layout and must stay in step with FootViewHolder's two
    // @BindView fields.
    target.pbLoadMore = Utils.findRequiredViewAsType(source,  R.id.pb_load_more, "field 'pbLoadMore'", ProgressBar.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source,  R.id.tv_load_more, "field 'tvLoadMore'", TextView.class);
  }

  @Override
  public void unbind() {
    FoodSecurityPersonnelAdapter.FootViewHolder target = this.target;
    // Throws on a repeated call, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoadMore = null;
    target.tvLoadMore = null;
  }
}
