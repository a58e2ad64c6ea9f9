/*
 * Fills ChatMenuDialog's two TextView fields from a view tree and later clears them, so the
 * constructor must run before unbind.
 */
package com.fenvonia.modulechat.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulechat.R;

public class ChatMenuDialog_ViewBinding implements Unbinder {
  private ChatMenuDialog target;

  public ChatMenuDialog_ViewBinding(ChatMenuDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the found view is not a TextView.
    target.tvShieldMember = Utils.findRequiredViewAsType(source, R.id.tv_shield_member, "field 'tvShieldMember'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatMenuDialog target = this.target;
    // A second unbind throws, because the first one already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShieldMember = null;
    target.tvCancel = null;
  }
}
