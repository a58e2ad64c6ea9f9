/*
 * Assigns the six view fields of LinkSuccessDialog from a source view and clears them on unbind.
 * The constructor throws if the layout lacks any of the six ids or if a typed view has a different
 * class.
 */
package com.fenvonia.moduleidentify.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleidentify.R;

public class LinkSuccessDialog_ViewBinding implements Unbinder {
  private LinkSuccessDialog target;

  public LinkSuccessDialog_ViewBinding(LinkSuccessDialog target, View source) {
    this.target = target;

    target.ivLinkSuccess = Utils.findRequiredViewAsType(source, R.id.iv_link_success, "field 'ivLinkSuccess'", ImageView.class);
    target.tvLinkSuccess = Utils.findRequiredViewAsType(source, R.id.tv_link_success, "field 'tvLinkSuccess'", TextView.class);
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.vDivider2 = Utils.findRequiredView(source, R.id.v_divider_2, "field 'vDivider2'");
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    // The navigator text only receives a field here; no click listener is attached by this class.
    target.tvNavigator = Utils.findRequiredViewAsType(source, R.id.tv_navigator, "field 'tvNavigator'", TextView.class);
  }

  @Override
  public void unbind() {
    LinkSuccessDialog target = this.target;
    // target is cleared before the fields, so only the first unbind succeeds and any later call
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLinkSuccess = null;
    target.tvLinkSuccess = null;
    target.vDivider = null;
    target.vDivider2 = null;
    target.tvCancel = null;
    target.tvNavigator = null;
  }
}
