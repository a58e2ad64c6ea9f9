/*
 * Fills a FootViewHolder's progress bar and load-more text fields from the footer row's views.
 * Binding fails with an exception naming the field if an id is missing or has another type. unbind
 * nulls both fields and throws if called twice.
 */
package com.fenvonia.modulemine.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulemine.R;

public class MyPurchasedAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private MyPurchasedAdapter.FootViewHolder target;

  public MyPurchasedAdapter$FootViewHolder_ViewBinding(MyPurchasedAdapter.FootViewHolder target,
      View source) {
    this.target = target;

    target.pbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_load_more, "field 'pbLoadMore'", ProgressBar.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tv_load_more, "field 'tvLoadMore'", TextView.class);
  }

  @Override
  public void unbind() {
    MyPurchasedAdapter.FootViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoadMore = null;
    target.tvLoadMore = null;
  }
}
