/*
 * Assigns all six view fields of LicenseRecordedDialog from a source view and clears them on
 * unbind. The layout must supply both divider ids as well as the cancel and link texts, or the
 * constructor throws IllegalStateException.
 */
package com.fenvonia.moduleidentify.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleidentify.R;

public class LicenseRecordedDialog_ViewBinding implements Unbinder {
  private LicenseRecordedDialog target;

  public LicenseRecordedDialog_ViewBinding(LicenseRecordedDialog target, View source) {
    this.target = target;

    target.ivLicenseRecorded = Utils.findRequiredViewAsType(source, R.id.iv_license_recorded, "field 'ivLicenseRecorded'", ImageView.class);
    target.tvLicenseRecorded = Utils.findRequiredViewAsType(source, R.id.tv_license_recorded, "field 'tvLicenseRecorded'", TextView.class);
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    // The second divider has its own id, so a layout with only v_divider fails at this line.
    target.vDivider2 = Utils.findRequiredView(source, R.id.v_divider_2, "field 'vDivider2'");
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvLink = Utils.findRequiredViewAsType(source, R.id.tv_link, "field 'tvLink'", TextView.class);
  }

  @Override
  public void unbind() {
    LicenseRecordedDialog target = this.target;
    // The null check makes unbind a one-time call, and the field is cleared before the views so
    // that a repeat throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLicenseRecorded = null;
    target.tvLicenseRecorded = null;
    target.vDivider = null;
    target.vDivider2 = null;
    target.tvCancel = null;
    target.tvLink = null;
  }
}
