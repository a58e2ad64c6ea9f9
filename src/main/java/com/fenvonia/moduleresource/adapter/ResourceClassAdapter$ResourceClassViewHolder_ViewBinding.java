/*
 * Fills and releases the two views of a ResourceClassAdapter.ResourceClassViewHolder. The
 * constructor finds the class image and name views by id in the item view. unbind nulls them after
 * clearing the holder reference, so a second unbind throws IllegalStateException; the holder's
 * classId is left alone.
 */
package com.fenvonia.moduleresource.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleresource.R;

public class ResourceClassAdapter$ResourceClassViewHolder_ViewBinding implements Unbinder {
  private ResourceClassAdapter.ResourceClassViewHolder target;

  public ResourceClassAdapter$ResourceClassViewHolder_ViewBinding(
      ResourceClassAdapter.ResourceClassViewHolder target, View source) {
    this.target = target;

    // A required lookup: a missing id fails here.
    target.ivClassImg = Utils.findRequiredViewAsType(source, R.id.iv_class_img, "field 'ivClassImg'", ImageView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
  }

  @Override
  public void unbind() {
    ResourceClassAdapter.ResourceClassViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClassImg = null;
    target.tvClassName = null;
  }
}
