/*
 * Binds the content and OK text views of DoubtDialog from a source view and clears them on unbind.
 * A missing or wrongly typed view throws while binding, and a second unbind throws because target
 * is already cleared.
 */
package com.fenvonia.moduleidentify.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleidentify.R;

public class DoubtDialog_ViewBinding implements Unbinder {
  private DoubtDialog target;

  public DoubtDialog_ViewBinding(DoubtDialog target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
  }

  @Override
  public void unbind() {
    DoubtDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvOk = null;
  }
}
