/*
 * Fills the fragment's no-data container, list and refresh-layout fields from the inflated view by
 * id, throwing when any view is absent or of the wrong type. unbind nulls those fields.
 */
package com.fenvonia.modulemessage.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulemessage.R;

public class SysNoticeFragment_ViewBinding implements Unbinder {
  private SysNoticeFragment target;

  public SysNoticeFragment_ViewBinding(SysNoticeFragment target, View source) {
    this.target = target;

    target.llFragmentSysNoticeNoData = Utils.findRequiredViewAsType(source, R.id.ll_fragment_sys_notice_no_data, "field 'llFragmentSysNoticeNoData'", LinearLayout.class);
    target.rvFragmentSysNotice = Utils.findRequiredViewAsType(source, R.id.rv_fragment_sys_notice, "field 'rvFragmentSysNotice'", RecyclerView.class);
    target.srlFragmentSysNotice = Utils.findRequiredViewAsType(source, R.id.srl_fragment_sys_notice, "field 'srlFragmentSysNotice'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SysNoticeFragment target = this.target;
    // Once target is nulled, a second unbind call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llFragmentSysNoticeNoData = null;
    target.rvFragmentSysNotice = null;
    target.srlFragmentSysNotice = null;
  }
}
