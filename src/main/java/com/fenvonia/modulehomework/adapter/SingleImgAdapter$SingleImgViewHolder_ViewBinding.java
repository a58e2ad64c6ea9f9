/*
 * Connects a SingleImgAdapter row holder to its image view: the constructor finds iv_single_img in
 * the row and stores it on the holder, and unbind drops that reference.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class SingleImgAdapter$SingleImgViewHolder_ViewBinding implements Unbinder {
  private SingleImgAdapter.SingleImgViewHolder target;

  public SingleImgAdapter$SingleImgViewHolder_ViewBinding(SingleImgAdapter.SingleImgViewHolder target,
      View source) {
    this.target = target;

    target.ivSingleImg = Utils.findRequiredViewAsType(source, R.id.iv_single_img, "field 'ivSingleImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    SingleImgAdapter.SingleImgViewHolder target = this.target;
    // Because target is cleared right after this, any unbind after the first throws, so the
    // binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSingleImg = null;
  }
}
