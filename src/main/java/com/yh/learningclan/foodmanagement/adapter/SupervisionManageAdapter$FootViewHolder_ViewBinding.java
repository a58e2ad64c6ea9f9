/*
 * Binds the load-more footer holder's progress bar and label by finding required views under the
 * given root and casting them, then clears both fields on unbind. The constructor must run before
 * unbind, and unbind may run only once, since a second call finds target null and throws.
 */
package com.yh.learningclan.foodmanagement.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yh.learningclan.foodmanagement.R;

public class SupervisionManageAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private SupervisionManageAdapter.FootViewHolder target;

  public SupervisionManageAdapter$FootViewHolder_ViewBinding(
      SupervisionManageAdapter.FootViewHolder target, View source) {
    this.target = target;

    target.pbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_load_more, "field 'pbLoadMore'", ProgressBar.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tv_load_more, "field 'tvLoadMore'", TextView.class);
  }

  @Override
  public void unbind() {
    SupervisionManageAdapter.FootViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoadMore = null;
    target.tvLoadMore = null;
  }
}
