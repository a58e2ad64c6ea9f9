/*
 * Looks up the member name, read status and reading time text views of a reading-status row in the
 * source view and stores them in the holder; unbind nulls all three.
 */
package com.fenvonia.modulemessage.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulemessage.R;

public class ReadingSituationAdapter$ReadingSituationViewHolder_ViewBinding implements Unbinder {
  private ReadingSituationAdapter.ReadingSituationViewHolder target;

  public ReadingSituationAdapter$ReadingSituationViewHolder_ViewBinding(
      ReadingSituationAdapter.ReadingSituationViewHolder target, View source) {
    this.target = target;

    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_memberName, "field 'tvMemberName'", TextView.class);
    target.tvReadStatus = Utils.findRequiredViewAsType(source, R.id.tv_readStatus, "field 'tvReadStatus'", TextView.class);
    target.tvReadingTime = Utils.findRequiredViewAsType(source, R.id.tv_reading_time, "field 'tvReadingTime'", TextView.class);
  }

  @Override
  public void unbind() {
    ReadingSituationAdapter.ReadingSituationViewHolder target = this.target;
    // Clearing this.target first makes any second unbind throw rather than act on a holder already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMemberName = null;
    target.tvReadStatus = null;
    target.tvReadingTime = null;
  }
}
