/*
 * Fills the scan holder's view fields by looking up each id in the row view. unbind nulls those
 * fields again so the holder drops its view references, and it may run only once.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class TeachFileScanAdapter$TeachFileScanViewHolder_ViewBinding implements Unbinder {
  private TeachFileScanAdapter.TeachFileScanViewHolder target;

  public TeachFileScanAdapter$TeachFileScanViewHolder_ViewBinding(
      TeachFileScanAdapter.TeachFileScanViewHolder target, View source) {
    this.target = target;

    target.ivFileUrl = Utils.findRequiredViewAsType(source, R.id.iv_file_url, "field 'ivFileUrl'", ImageView.class);
    // vMask is declared as a plain View, so it is looked up with findRequiredView and no target
    // class, unlike the typed lookups around it.
    target.vMask = Utils.findRequiredView(source, R.id.v_mask, "field 'vMask'");
    target.ivContentType = Utils.findRequiredViewAsType(source, R.id.iv_content_type, "field 'ivContentType'", ImageView.class);
    target.tvSerialNo = Utils.findRequiredViewAsType(source, R.id.tv_serialNo, "field 'tvSerialNo'", TextView.class);
    target.rlItemTeachFileScan = Utils.findRequiredViewAsType(source, R.id.rl_item_teach_file_scan, "field 'rlItemTeachFileScan'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TeachFileScanAdapter.TeachFileScanViewHolder target = this.target;
    // target is nulled right after this check, so a second unbind throws instead of silently
    // clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFileUrl = null;
    target.vMask = null;
    target.ivContentType = null;
    target.tvSerialNo = null;
    target.rlItemTeachFileScan = null;
  }
}
