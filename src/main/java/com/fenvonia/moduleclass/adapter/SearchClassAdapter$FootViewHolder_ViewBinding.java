/*
 * Binds the load-more ProgressBar and TextView of a SearchClassAdapter footer holder to the
 * pb_load_more and tv_load_more views, and nulls both on unbind. A lookup fails with a message
 * naming the field if its view is missing or has another type.
 */
package com.fenvonia.moduleclass.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleclass.R;

public class SearchClassAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private SearchClassAdapter.FootViewHolder target;

  public SearchClassAdapter$FootViewHolder_ViewBinding(SearchClassAdapter.FootViewHolder target,
      View source) {
    this.target = target;

    target.pbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_load_more, 
        "field 'pbLoadMore'", ProgressBar.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tv_load_more, 
        "field 'tvLoadMore'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchClassAdapter.FootViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The first unbind nulls target, so any later call fails at the check above.
    this.target = null;

    target.pbLoadMore = null;
    target.tvLoadMore = null;
  }
}
