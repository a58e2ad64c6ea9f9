/*
 * Fills a MyClassViewHolder's class image and class name fields from views under the row's root.
 * Binding fails with an exception naming the field if either id is missing or has another type.
 * unbind nulls both fields and throws if called a second time.
 */
package com.fenvonia.modulemine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulemine.R;

public class MyClassAdapter$MyClassViewHolder_ViewBinding implements Unbinder {
  private MyClassAdapter.MyClassViewHolder target;

  public MyClassAdapter$MyClassViewHolder_ViewBinding(MyClassAdapter.MyClassViewHolder target,
      View source) {
    this.target = target;

    target.ivClassImg = Utils.findRequiredViewAsType(source, R.id.iv_class_img, "field 'ivClassImg'", ImageView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
  }

  @Override
  public void unbind() {
    MyClassAdapter.MyClassViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClassImg = null;
    target.tvClassName = null;
  }
}
