/*
 * Links a NoticeImageDialog to its views. The constructor looks up each id in the source view and
 * stores the view in the dialog's field, and unbind clears those fields. Every lookup is required,
 * so a layout without one of the ids fails at bind time and the message names the field.
 */
package com.fenvonia.modulejpush.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulejpush.R;

public class NoticeImageDialog_ViewBinding implements Unbinder {
  private NoticeImageDialog target;

  public NoticeImageDialog_ViewBinding(NoticeImageDialog target, View source) {
    this.target = target;

    target.ivNoticeContent = Utils.findRequiredViewAsType(source, R.id.iv_notice_content, "field 'ivNoticeContent'", ImageView.class);
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.tvInfoOK = Utils.findRequiredViewAsType(source, R.id.tv_info_OK, "field 'tvInfoOK'", TextView.class);
  }

  @Override
  public void unbind() {
    NoticeImageDialog target = this.target;
    // The first unbind nulls target, so a second call lands here and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.ivNoticeContent = null;
    target.vDivider = null;
    target.tvInfoOK = null;
  }
}
