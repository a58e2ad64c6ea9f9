/*
 * Binds the footer row's progress bar and text into FootViewHolder and releases them on unbind.
 * Both lookups throw if the footer layout lacks the id or the view has another type.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class HomeworkAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private HomeworkAdapter.FootViewHolder target;

  public HomeworkAdapter$FootViewHolder_ViewBinding(HomeworkAdapter.FootViewHolder target,
      View source) {
    this.target = target;

    target.pbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_load_more, "field 'pbLoadMore'", ProgressBar.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tv_load_more, "field 'tvLoadMore'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeworkAdapter.FootViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a repeated unbind throws instead of
    // clearing twice.
    this.target = null;

    target.pbLoadMore = null;
    target.tvLoadMore = null;
  }
}
