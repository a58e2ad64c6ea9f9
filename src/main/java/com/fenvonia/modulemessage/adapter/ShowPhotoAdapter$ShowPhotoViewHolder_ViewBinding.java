/*
 * Binds the photo item's ImageView into ShowPhotoAdapter.ShowPhotoViewHolder and releases it
 * again. The constructor looks the view up by id in the inflated row, and unbind clears it; after
 * that, a second unbind throws.
 */
package com.fenvonia.modulemessage.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulemessage.R;

public class ShowPhotoAdapter$ShowPhotoViewHolder_ViewBinding implements Unbinder {
  private ShowPhotoAdapter.ShowPhotoViewHolder target;

  public ShowPhotoAdapter$ShowPhotoViewHolder_ViewBinding(ShowPhotoAdapter.ShowPhotoViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if R.id.iv_show_photo is missing from the row or is not an
    // ImageView, and names the field in the message.
    target.ivShowPhoto = Utils.findRequiredViewAsType(source, R.id.iv_show_photo, "field 'ivShowPhoto'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShowPhotoAdapter.ShowPhotoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the field makes unbind work only once.
    this.target = null;

    target.ivShowPhoto = null;
  }
}
