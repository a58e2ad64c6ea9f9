/*
 * Binds the five notice-row TextViews (type tag, name, content, creation time and read status)
 * into SysNoticeAdapter.MessageViewHolder, and clears them on unbind. Each view is resolved by id
 * from the row passed in. unbind refuses to run twice.
 */
package com.fenvonia.modulemessage.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulemessage.R;

public class SysNoticeAdapter$MessageViewHolder_ViewBinding implements Unbinder {
  private SysNoticeAdapter.MessageViewHolder target;

  public SysNoticeAdapter$MessageViewHolder_ViewBinding(SysNoticeAdapter.MessageViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if item_sys_notice lacks the id or the view is not a TextView. The quoted
    // field name identifies which one failed.
    target.tvMessageType = Utils.findRequiredViewAsType(source, R.id.tv_message_type, "field 'tvMessageType'", TextView.class);
    target.tvNoticeName = Utils.findRequiredViewAsType(source, R.id.tv_notice_name, "field 'tvNoticeName'", TextView.class);
    target.tvNoticeContent = Utils.findRequiredViewAsType(source, R.id.tv_notice_content, "field 'tvNoticeContent'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvReadStatus = Utils.findRequiredViewAsType(source, R.id.tv_read_status, "field 'tvReadStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    SysNoticeAdapter.MessageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first lets the null check reject a second unbind.
    this.target = null;

    // Nulling the holder's fields drops its references to the row's views.
    target.tvMessageType = null;
    target.tvNoticeName = null;
    target.tvNoticeContent = null;
    target.tvCreateTime = null;
    target.tvReadStatus = null;
  }
}
