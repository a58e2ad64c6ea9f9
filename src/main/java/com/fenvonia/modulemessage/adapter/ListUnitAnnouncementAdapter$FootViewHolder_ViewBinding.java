/*
 * Finds the footer row's progress bar and text view by id, puts them into a
 * ListUnitAnnouncementAdapter FootViewHolder, and nulls both fields when unbound.
 */
package com.fenvonia.modulemessage.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulemessage.R;

public class ListUnitAnnouncementAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private ListUnitAnnouncementAdapter.FootViewHolder target;

  public ListUnitAnnouncementAdapter$FootViewHolder_ViewBinding(ListUnitAnnouncementAdapter.FootViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the footer layout lacks the id or the view there is not of the
    // expected class, so both views must exist in it.
    target.pbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_load_more, "field 'pbLoadMore'", ProgressBar.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tv_load_more, "field 'tvLoadMore'", TextView.class);
  }

  @Override
  public void unbind() {
    ListUnitAnnouncementAdapter.FootViewHolder target = this.target;
    // target is cleared by the first unbind, so a second call throws rather than nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoadMore = null;
    target.tvLoadMore = null;
  }
}
