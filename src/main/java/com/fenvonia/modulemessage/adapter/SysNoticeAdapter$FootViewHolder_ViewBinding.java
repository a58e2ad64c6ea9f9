/*
 * Binds the footer's progress bar and label into SysNoticeAdapter.FootViewHolder and later
 * releases them. The constructor looks both up by id in the footer row, and unbind nulls them; a
 * second unbind throws.
 */
package com.fenvonia.modulemessage.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulemessage.R;

public class SysNoticeAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private SysNoticeAdapter.FootViewHolder target;

  public SysNoticeAdapter$FootViewHolder_ViewBinding(SysNoticeAdapter.FootViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming the field, if the footer layout lacks the id or the view is not a
    // ProgressBar.
    target.pbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_load_more, "field 'pbLoadMore'", ProgressBar.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tv_load_more, "field 'tvLoadMore'", TextView.class);
  }

  @Override
  public void unbind() {
    SysNoticeAdapter.FootViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes unbind a single-use call.
    this.target = null;

    target.pbLoadMore = null;
    target.tvLoadMore = null;
  }
}
