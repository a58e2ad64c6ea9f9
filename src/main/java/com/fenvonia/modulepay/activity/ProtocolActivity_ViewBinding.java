/*
 * Assigns ProtocolActivity's toolbar and agreement text view from its layout. Neither view gets a
 * click handler, so unbind only has to clear the two fields.
 */
package com.fenvonia.modulepay.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulepay.R;

public class ProtocolActivity_ViewBinding implements Unbinder {
  private ProtocolActivity target;

  /**
   * Each lookup throws if the id is missing from source or the view is not of the expected type.
   */
  public ProtocolActivity_ViewBinding(ProtocolActivity target, View source) {
    this.target = target;

    target.tbProtocol = Utils.findRequiredViewAsType(source, R.id.tb_protocol, "field 'tbProtocol'", Toolbar.class);
    target.tvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
  }

  @Override
  public void unbind() {
    ProtocolActivity target = this.target;
    // Guards against a second unbind; target is cleared first, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbProtocol = null;
    target.tvProtocol = null;
  }
}
