/*
 * Links a NoticeTextDialog to its title, content, divider and OK views by id, and unbind clears
 * those fields again. Every lookup is required, and all but the divider are typed, so a missing id
 * or a view of the wrong class fails at bind time and the message names the field.
 */
package com.fenvonia.modulejpush.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulejpush.R;

public class NoticeTextDialog_ViewBinding implements Unbinder {
  private NoticeTextDialog target;

  public NoticeTextDialog_ViewBinding(NoticeTextDialog target, View source) {
    this.target = target;

    target.tvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tv_notice_title, "field 'tvNoticeTitle'", TextView.class);
    target.tvNoticeContent = Utils.findRequiredViewAsType(source, R.id.tv_notice_content, "field 'tvNoticeContent'", TextView.class);
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.tvInfoOK = Utils.findRequiredViewAsType(source, R.id.tv_info_OK, "field 'tvInfoOK'", TextView.class);
  }

  @Override
  public void unbind() {
    NoticeTextDialog target = this.target;
    // The first unbind nulls target, so a second call reaches this branch and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.tvNoticeTitle = null;
    target.tvNoticeContent = null;
    target.vDivider = null;
    target.tvInfoOK = null;
  }
}
