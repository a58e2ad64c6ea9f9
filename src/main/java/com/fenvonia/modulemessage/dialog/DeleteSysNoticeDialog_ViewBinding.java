/*
 * Connects the two text views of the delete dialog. The constructor looks up each required view by
 * id in the source view and stores it on the target, and unbind clears them.
 */
package com.fenvonia.modulemessage.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulemessage.R;

public class DeleteSysNoticeDialog_ViewBinding implements Unbinder {
  private DeleteSysNoticeDialog target;

  public DeleteSysNoticeDialog_ViewBinding(DeleteSysNoticeDialog target, View source) {
    this.target = target;

    target.tvDeleteSys = Utils.findRequiredViewAsType(source, R.id.tv_delete_sys, "field 'tvDeleteSys'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    DeleteSysNoticeDialog target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeleteSys = null;
    target.tvCancel = null;
  }
}
