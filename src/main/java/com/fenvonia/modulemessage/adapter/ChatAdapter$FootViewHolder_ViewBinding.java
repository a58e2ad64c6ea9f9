/*
 * Binds the load-more footer's progress bar and text from its root view into a ChatAdapter
 * FootViewHolder, and unbind releases both references.
 */
package com.fenvonia.modulemessage.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulemessage.R;

public class ChatAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private ChatAdapter.FootViewHolder target;

  public ChatAdapter$FootViewHolder_ViewBinding(ChatAdapter.FootViewHolder target, View source) {
    this.target = target;

    target.pbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_load_more, "field 'pbLoadMore'", ProgressBar.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tv_load_more, "field 'tvLoadMore'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatAdapter.FootViewHolder target = this.target;
    // Once target is cleared, any further unbind call throws, so a binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoadMore = null;
    target.tvLoadMore = null;
  }
}
