/*
 * Fills ManagePhotoViewActivity's single bound field, the ViewPager, by id from the layout,
 * failing if the view is missing or of another type. unbind nulls that field and throws if called
 * a second time.
 */
package com.fenvonia.modulemessage.util;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulemessage.R;

public class ManagePhotoViewActivity_ViewBinding implements Unbinder {
  private ManagePhotoViewActivity target;

  public ManagePhotoViewActivity_ViewBinding(ManagePhotoViewActivity target, View source) {
    this.target = target;

    target.vpPhotoView = Utils.findRequiredViewAsType(source, R.id.vp_photo_view, "field 'vpPhotoView'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ManagePhotoViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpPhotoView = null;
  }
}
