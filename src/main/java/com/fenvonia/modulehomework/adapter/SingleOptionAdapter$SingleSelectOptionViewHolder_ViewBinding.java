/*
 * Binds the four views of one option row into a SingleSelectOptionViewHolder and later releases
 * them. The constructor finds each view by id under the row's root view and stores it in the
 * matching holder field. unbind nulls the same fields and forgets the holder, so it works once per
 * binding.
 */
package com.fenvonia.modulehomework.adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class SingleOptionAdapter$SingleSelectOptionViewHolder_ViewBinding implements Unbinder {
  private SingleOptionAdapter.SingleSelectOptionViewHolder target;

  /**
   * source must be the inflated row that contains all four ids, or the lookups fail.
   */
  public SingleOptionAdapter$SingleSelectOptionViewHolder_ViewBinding(SingleOptionAdapter.SingleSelectOptionViewHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType looks the view up in source and casts it to the given class; the quoted text names
    // the field.
    target.cvSingleOption = Utils.findRequiredViewAsType(source, R.id.cv_single_option, "field 'cvSingleOption'", CardView.class);
    target.tvSingleOption = Utils.findRequiredViewAsType(source, R.id.tv_single_option, "field 'tvSingleOption'", TextView.class);
    target.tvSingleOptionContent = Utils.findRequiredViewAsType(source, R.id.tv_single_option_content, "field 'tvSingleOptionContent'", TextView.class);
    target.ivSingleOptionImg = Utils.findRequiredViewAsType(source, R.id.iv_single_option_img, "field 'ivSingleOptionImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    SingleOptionAdapter.SingleSelectOptionViewHolder target = this.target;
    // A second unbind lands here because the first one cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any later unbind fail fast instead of silently
    // doing nothing.
    this.target = null;

    target.cvSingleOption = null;
    target.tvSingleOption = null;
    target.tvSingleOptionContent = null;
    target.ivSingleOptionImg = null;
  }
}
