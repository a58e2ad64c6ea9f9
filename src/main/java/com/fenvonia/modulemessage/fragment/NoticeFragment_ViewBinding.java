/*
 * Copies the fragment layout's no-data container, list and refresh layout into the fragment's
 * bound fields by view id, failing when any view is missing or of another type. unbind clears
 * those fields again.
 */
package com.fenvonia.modulemessage.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulemessage.R;

public class NoticeFragment_ViewBinding implements Unbinder {
  private NoticeFragment target;

  public NoticeFragment_ViewBinding(NoticeFragment target, View source) {
    this.target = target;

    target.llFragmentNoticeNoData = Utils.findRequiredViewAsType(source, R.id.ll_fragment_notice_no_data, "field 'llFragmentNoticeNoData'", LinearLayout.class);
    target.rvFragmentNotice = Utils.findRequiredViewAsType(source, R.id.rv_fragment_notice, "field 'rvFragmentNotice'", RecyclerView.class);
    target.srlFragmentNotice = Utils.findRequiredViewAsType(source, R.id.srl_fragment_notice, "field 'srlFragmentNotice'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NoticeFragment target = this.target;
    // A second unbind throws because the target reference is nulled after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llFragmentNoticeNoData = null;
    target.rvFragmentNotice = null;
    target.srlFragmentNotice = null;
  }
}
