/*
 * Binds the label text view of a LabelNameViewHolder by looking it up by id in the row view, and
 * nulls that field again on unbind.
 */
package com.fenvonia.modulemessage.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulemessage.R;

public class LabelNameAdapter$LabelNameViewHolder_ViewBinding implements Unbinder {
  private LabelNameAdapter.LabelNameViewHolder target;

  public LabelNameAdapter$LabelNameViewHolder_ViewBinding(LabelNameAdapter.LabelNameViewHolder target, View source) {
    this.target = target;

    target.tvLabelName = Utils.findRequiredViewAsType(source, R.id.tv_label_name, "field 'tvLabelName'", TextView.class);
  }

  @Override
  public void unbind() {
    LabelNameAdapter.LabelNameViewHolder target = this.target;
    // The first unbind clears target, so a second call finds null and throws; each binding can be
    // unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLabelName = null;
  }
}
