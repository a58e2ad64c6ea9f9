/*
 * Connects LawEnforcementPersonnelAdapter's footer views to its holder and clears them in unbind.
 */
package com.yh.learningclan.foodmanagement.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yh.learningclan.foodmanagement.R;

public class LawEnforcementPersonnelAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private LawEnforcementPersonnelAdapter.FootViewHolder target;

  public LawEnforcementPersonnelAdapter$FootViewHolder_ViewBinding(
      LawEnforcementPersonnelAdapter.FootViewHolder target, View source) {
    this.target = target;

    // Lookups by AppResources id in the footer layout; keep them matched to FootViewHolder's two
    // @BindView fields.
    target.pbLoadMore = Utils.findRequiredViewAsType(source,  R.id.pb_load_more, "field 'pbLoadMore'", ProgressBar.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source,  R.id.tv_load_more, "field 'tvLoadMore'", TextView.class);
  }

  @Override
  public void unbind() {
    LawEnforcementPersonnelAdapter.FootViewHolder target = this.target;
    // Repeating unbind throws, because target was already nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoadMore = null;
    target.tvLoadMore = null;
  }
}
