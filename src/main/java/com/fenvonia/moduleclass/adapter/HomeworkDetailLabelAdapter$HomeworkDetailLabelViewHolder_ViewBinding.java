/*
 * Looks up the tv_hw_label TextView in a HomeworkDetailLabelViewHolder's item view and stores it
 * in tvHwLabel, then nulls that field on unbind. A missing or wrongly typed view makes the
 * constructor fail with a message naming the field.
 */
package com.fenvonia.moduleclass.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleclass.R;

public class HomeworkDetailLabelAdapter$HomeworkDetailLabelViewHolder_ViewBinding implements Unbinder {
  private HomeworkDetailLabelAdapter.HomeworkDetailLabelViewHolder target;

  public HomeworkDetailLabelAdapter$HomeworkDetailLabelViewHolder_ViewBinding(
      HomeworkDetailLabelAdapter.HomeworkDetailLabelViewHolder target, View source) {
    this.target = target;

    target.tvHwLabel = Utils.findRequiredViewAsType(source, R.id.tv_hw_label, 
        "field 'tvHwLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeworkDetailLabelAdapter.HomeworkDetailLabelViewHolder target = this.target;
    // Only one unbind is allowed; the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHwLabel = null;
  }
}
