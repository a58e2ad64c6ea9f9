/*
 * Connects a MultipleOptionAdapter row holder to its four views: the constructor finds the card,
 * the option label, the option text and the option image by ID and assigns them to the holder.
 * unbind clears all four fields again. If any of the IDs is missing from the row, or the view has
 * the wrong type, the lookup fails.
 */
package com.fenvonia.modulehomework.adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class MultipleOptionAdapter$MultipleOptionViewHolder_ViewBinding implements Unbinder {
  private MultipleOptionAdapter.MultipleOptionViewHolder target;

  public MultipleOptionAdapter$MultipleOptionViewHolder_ViewBinding(
      MultipleOptionAdapter.MultipleOptionViewHolder target, View source) {
    this.target = target;

    target.cvMultipleOption = Utils.findRequiredViewAsType(source, R.id.cv_multiple_option, "field 'cvMultipleOption'", CardView.class);
    target.tvMultipleOption = Utils.findRequiredViewAsType(source, R.id.tv_multiple_option, "field 'tvMultipleOption'", TextView.class);
    target.tvMultipleOptionContent = Utils.findRequiredViewAsType(source, R.id.tv_multiple_option_content, "field 'tvMultipleOptionContent'", TextView.class);
    target.ivMultipleOptionImg = Utils.findRequiredViewAsType(source, R.id.iv_multiple_option_img, "field 'ivMultipleOptionImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    MultipleOptionAdapter.MultipleOptionViewHolder target = this.target;
    // target is nulled right after this check, so calling unbind twice throws on the second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvMultipleOption = null;
    target.tvMultipleOption = null;
    target.tvMultipleOptionContent = null;
    target.ivMultipleOptionImg = null;
  }
}
