/*
 * Looks up NoticeActivity's toolbar, notice list, empty-state layout and refresh layout by id in
 * the inflated view. Each view is cast to its field's type, and all four fields are nulled on
 * unbind. Unlike the announcement binding it installs no listeners, so unbind only clears fields.
 * A second unbind throws.
 */
package com.fenvonia.modulemessage.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulemessage.R;

public class NoticeActivity_ViewBinding implements Unbinder {
  private NoticeActivity target;

  public NoticeActivity_ViewBinding(NoticeActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a wrong view type fails at bind time with the
    // field named in the message.
    target.tbNotice = Utils.findRequiredViewAsType(source, R.id.tb_notice, "field 'tbNotice'", Toolbar.class);
    target.rvNotice = Utils.findRequiredViewAsType(source, R.id.rv_notice, "field 'rvNotice'", RecyclerView.class);
    target.llNoticeNoData = Utils.findRequiredViewAsType(source, R.id.ll_notice_no_data, "field 'llNoticeNoData'", LinearLayout.class);
    target.srlNotice = Utils.findRequiredViewAsType(source, R.id.srl_notice, "field 'srlNotice'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbNotice = null;
    target.rvNotice = null;
    target.llNoticeNoData = null;
    target.srlNotice = null;
  }
}
