/*
 * Connects a MultipleImgAdapter row holder to its image: the constructor finds the view with ID
 * iv_multiple_img in the row and assigns it to the holder's field, and unbind sets that field back
 * to null.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class MultipleImgAdapter$MultipleImgViewHolder_ViewBinding implements Unbinder {
  private MultipleImgAdapter.MultipleImgViewHolder target;

  public MultipleImgAdapter$MultipleImgViewHolder_ViewBinding(
      MultipleImgAdapter.MultipleImgViewHolder target, View source) {
    this.target = target;

    target.ivMultipleImg = Utils.findRequiredViewAsType(source, R.id.iv_multiple_img, "field 'ivMultipleImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    MultipleImgAdapter.MultipleImgViewHolder target = this.target;
    // Because target is cleared right after this check, a second unbind throws instead of silently
    // doing nothing, so each binding is released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMultipleImg = null;
  }
}
