/*
 * Connects the five ClassViewHolder view fields (icon, class name, school name, class code, pay
 * label) to views under a source view, and later releases them. The constructor fills each field
 * from the source, passing its layout id, a label and its expected view class. unbind clears the
 * stored target first and then nulls the five fields.
 */
package com.fenvonia.moduleclass.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleclass.R;

public class ClassAdapter$ClassViewHolder_ViewBinding implements Unbinder {
  private ClassAdapter.ClassViewHolder target;

  public ClassAdapter$ClassViewHolder_ViewBinding(ClassAdapter.ClassViewHolder target,
      View source) {
    this.target = target;

    target.ivClassIcon = Utils.findRequiredViewAsType(source, R.id.iv_class_icon, "field 'ivClassIcon'", ImageView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
    target.tvClassCode = Utils.findRequiredViewAsType(source, R.id.tv_class_code, "field 'tvClassCode'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassAdapter.ClassViewHolder target = this.target;
    // A second unbind finds target null and throws IllegalStateException, so it must run at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClassIcon = null;
    target.tvClassName = null;
    target.tvSchoolName = null;
    target.tvClassCode = null;
    target.tvPay = null;
  }
}
