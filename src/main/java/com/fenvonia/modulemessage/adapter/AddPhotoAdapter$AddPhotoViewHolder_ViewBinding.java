/*
 * Fills an AddPhotoViewHolder's image and container fields by looking up their ids in the item's
 * root view, and unbind later sets both fields back to null.
 */
package com.fenvonia.modulemessage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulemessage.R;

public class AddPhotoAdapter$AddPhotoViewHolder_ViewBinding implements Unbinder {
  private AddPhotoAdapter.AddPhotoViewHolder target;

  public AddPhotoAdapter$AddPhotoViewHolder_ViewBinding(AddPhotoAdapter.AddPhotoViewHolder target, View source) {
    this.target = target;

    target.ivAddPhoto = Utils.findRequiredViewAsType(source, R.id.iv_add_photo, "field 'ivAddPhoto'", ImageView.class);
    target.rlAddPhoto = Utils.findRequiredViewAsType(source, R.id.rl_add_photo, "field 'rlAddPhoto'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AddPhotoAdapter.AddPhotoViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAddPhoto = null;
    target.rlAddPhoto = null;
  }
}
