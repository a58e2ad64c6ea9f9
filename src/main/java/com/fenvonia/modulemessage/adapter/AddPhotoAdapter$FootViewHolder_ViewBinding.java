/*
 * Looks up the footer's add image and its container by id in the footer root view and stores them
 * in a FootViewHolder; unbind clears both fields again.
 */
package com.fenvonia.modulemessage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulemessage.R;

public class AddPhotoAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private AddPhotoAdapter.FootViewHolder target;

  public AddPhotoAdapter$FootViewHolder_ViewBinding(AddPhotoAdapter.FootViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.ivAddPhotoFoot = Utils.findRequiredViewAsType(source, R.id.iv_add_photo_foot, "field 'ivAddPhotoFoot'", ImageView.class);
    target.rlAddPhotoFoot = Utils.findRequiredViewAsType(source, R.id.rl_add_photo_foot, "field 'rlAddPhotoFoot'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AddPhotoAdapter.FootViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAddPhotoFoot = null;
    target.rlAddPhotoFoot = null;
  }
}
