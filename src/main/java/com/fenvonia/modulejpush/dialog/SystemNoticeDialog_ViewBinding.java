/*
 * Links a SystemNoticeDialog to its five views by id, including the navigate button, and unbind
 * clears every field again. Each lookup is required, so a layout missing any of the ids fails
 * while binding and the message names the field. The divider is looked up untyped, as a plain
 * View.
 */
package com.fenvonia.modulejpush.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulejpush.R;

public class SystemNoticeDialog_ViewBinding implements Unbinder {
  private SystemNoticeDialog target;

  public SystemNoticeDialog_ViewBinding(SystemNoticeDialog target, View source) {
    this.target = target;

    target.tvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tv_notice_title, "field 'tvNoticeTitle'", TextView.class);
    target.tvNoticeContent = Utils.findRequiredViewAsType(source, R.id.tv_notice_content, "field 'tvNoticeContent'", TextView.class);
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.tvInfoOK = Utils.findRequiredViewAsType(source, R.id.tv_info_OK, "field 'tvInfoOK'", TextView.class);
    target.tvNavigatorTo = Utils.findRequiredViewAsType(source, R.id.tv_navigator_to, "field 'tvNavigatorTo'", TextView.class);
  }

  @Override
  public void unbind() {
    SystemNoticeDialog target = this.target;
    // A cleared target means unbind has already run, so this throws instead of clearing the fields
    // a second time.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.tvNoticeTitle = null;
    target.tvNoticeContent = null;
    target.vDivider = null;
    target.tvInfoOK = null;
    target.tvNavigatorTo = null;
  }
}
