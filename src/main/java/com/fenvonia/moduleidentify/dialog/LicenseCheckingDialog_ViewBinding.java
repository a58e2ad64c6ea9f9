/*
 * Assigns the image, text, divider and OK fields of LicenseCheckingDialog from a source view and
 * releases them on unbind. Binding throws if any id is missing or if a typed view has a different
 * class.
 */
package com.fenvonia.moduleidentify.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleidentify.R;

public class LicenseCheckingDialog_ViewBinding implements Unbinder {
  private LicenseCheckingDialog target;

  public LicenseCheckingDialog_ViewBinding(LicenseCheckingDialog target, View source) {
    this.target = target;

    target.ivLicenseChecking = Utils.findRequiredViewAsType(source, R.id.iv_license_checking, "field 'ivLicenseChecking'", ImageView.class);
    target.tvLicenseChecking = Utils.findRequiredViewAsType(source, R.id.tv_license_checking, "field 'tvLicenseChecking'", TextView.class);
    // The divider is looked up untyped, so any View class satisfies it.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
  }

  @Override
  public void unbind() {
    LicenseCheckingDialog target = this.target;
    // Copying target to a local before clearing it lets this call release the views while any
    // repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLicenseChecking = null;
    target.tvLicenseChecking = null;
    target.vDivider = null;
    target.tvOk = null;
  }
}
