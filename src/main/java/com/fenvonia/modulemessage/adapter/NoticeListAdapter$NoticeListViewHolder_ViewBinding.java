/*
 * Fills the six view fields of a notice row holder by looking each id up in the source view with
 * its required type, and nulls them all again in unbind. Each lookup throws if its id is missing
 * or the view has another type, and the message names the field.
 */
package com.fenvonia.modulemessage.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulemessage.R;

public class NoticeListAdapter$NoticeListViewHolder_ViewBinding implements Unbinder {
  private NoticeListAdapter.NoticeListViewHolder target;

  public NoticeListAdapter$NoticeListViewHolder_ViewBinding(
      NoticeListAdapter.NoticeListViewHolder target, View source) {
    this.target = target;

    target.tvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tv_notice_title, "field 'tvNoticeTitle'", TextView.class);
    target.tvSender = Utils.findRequiredViewAsType(source, R.id.tv_sender, "field 'tvSender'", TextView.class);
    target.tvReadStatus = Utils.findRequiredViewAsType(source, R.id.tv_read_status, "field 'tvReadStatus'", TextView.class);
    target.rlSender = Utils.findRequiredViewAsType(source, R.id.rl_sender, "field 'rlSender'", RelativeLayout.class);
    target.tvNoticeContent = Utils.findRequiredViewAsType(source, R.id.tv_notice_content, "field 'tvNoticeContent'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
  }

  @Override
  public void unbind() {
    NoticeListAdapter.NoticeListViewHolder target = this.target;
    // Clearing this.target before the fields means any later unbind call meets null and throws, so
    // each binding releases its holder exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoticeTitle = null;
    target.tvSender = null;
    target.tvReadStatus = null;
    target.rlSender = null;
    target.tvNoticeContent = null;
    target.tvCreateTime = null;
  }
}
