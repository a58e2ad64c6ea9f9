/*
 * Binds a chat row's five views (avatar, member name, last content, time and unread badge) from
 * the row's root view into a MessageViewHolder, and unbind sets each of them back to null.
 */
package com.fenvonia.modulemessage.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulemessage.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatAdapter$MessageViewHolder_ViewBinding implements Unbinder {
  private ChatAdapter.MessageViewHolder target;

  public ChatAdapter$MessageViewHolder_ViewBinding(ChatAdapter.MessageViewHolder target,
      View source) {
    this.target = target;

    // The avatar is looked up as a CircleImageView; findRequiredViewAsType fails if the view with
    // this id is missing or of another type, and its message names the field.
    target.civContentType = Utils.findRequiredViewAsType(source, R.id.civ_content_type, "field 'civContentType'", CircleImageView.class);
    target.tvNoticeName = Utils.findRequiredViewAsType(source, R.id.tv_notice_name, "field 'tvNoticeName'", TextView.class);
    target.tvNoticeContent = Utils.findRequiredViewAsType(source, R.id.tv_notice_content, "field 'tvNoticeContent'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvReadStatus = Utils.findRequiredViewAsType(source, R.id.tv_read_status, "field 'tvReadStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatAdapter.MessageViewHolder target = this.target;
    // Unbinding twice throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civContentType = null;
    target.tvNoticeName = null;
    target.tvNoticeContent = null;
    target.tvCreateTime = null;
    target.tvReadStatus = null;
  }
}
