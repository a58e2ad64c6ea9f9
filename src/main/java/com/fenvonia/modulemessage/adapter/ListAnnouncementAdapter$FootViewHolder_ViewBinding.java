/*
 * Looks up the footer row's progress bar and text view by id, stores them in a FootViewHolder, and
 * nulls both fields on unbind.
 */
package com.fenvonia.modulemessage.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulemessage.R;

public class ListAnnouncementAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private ListAnnouncementAdapter.FootViewHolder target;

  public ListAnnouncementAdapter$FootViewHolder_ViewBinding(ListAnnouncementAdapter.FootViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the inflated footer layout lacks this id or holds a view of
    // another class, so the layout must contain both views.
    target.pbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_load_more, "field 'pbLoadMore'", ProgressBar.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tv_load_more, "field 'tvLoadMore'", TextView.class);
  }

  @Override
  public void unbind() {
    ListAnnouncementAdapter.FootViewHolder target = this.target;
    // Unbinding twice throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoadMore = null;
    target.tvLoadMore = null;
  }
}
