/*
 * Connects a RelieveWarningDialog to the views inside a given source view, and later disconnects
 * it. The constructor finds each of the six ids and stores the view in the matching dialog field.
 * unbind nulls every one of those fields and works once per binding.
 */
package com.yh.learningclan.foodmanagement.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yh.learningclan.foodmanagement.R;

public class RelieveWarningDialog_ViewBinding implements Unbinder {
  private RelieveWarningDialog target;

  public RelieveWarningDialog_ViewBinding(RelieveWarningDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source. The typed lookups also throw if the
    // view is not of the given class, so a layout lacking these ids fails during construction.
    target.ivLicenseRecorded = Utils.findRequiredViewAsType(source, R.id.iv_license_recorded, "field 'ivLicenseRecorded'", ImageView.class);
    target.tvLicenseRecorded = Utils.findRequiredViewAsType(source, R.id.tv_license_recorded, "field 'tvLicenseRecorded'", TextView.class);
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.vDivider2 = Utils.findRequiredView(source, R.id.v_divider_2, "field 'vDivider2'");
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvLink = Utils.findRequiredViewAsType(source, R.id.tv_link, "field 'tvLink'", TextView.class);
  }

  @Override
  public void unbind() {
    RelieveWarningDialog target = this.target;
    // Because target is cleared before the fields, a second unbind finds it null and throws.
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
