/*
 * Fills the four view fields of LicenseRecordingDialog from a source view and clears them on
 * unbind. Every id must be present, and the image and text views must match their declared
 * classes, or binding throws.
 */
package com.fenvonia.moduleidentify.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleidentify.R;

public class LicenseRecordingDialog_ViewBinding implements Unbinder {
  private LicenseRecordingDialog target;

  public LicenseRecordingDialog_ViewBinding(LicenseRecordingDialog target, View source) {
    this.target = target;

    target.ivLicenseRecorded = Utils.findRequiredViewAsType(source, R.id.iv_license_recorded, "field 'ivLicenseRecorded'", ImageView.class);
    target.tvLicenseRecorded = Utils.findRequiredViewAsType(source, R.id.tv_license_recorded, "field 'tvLicenseRecorded'", TextView.class);
    // Only the divider skips the type check; the other three lookups also cast.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
  }

  @Override
  public void unbind() {
    LicenseRecordingDialog target = this.target;
    // A second unbind throws here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLicenseRecorded = null;
    target.tvLicenseRecorded = null;
    target.vDivider = null;
    target.tvOk = null;
  }
}
