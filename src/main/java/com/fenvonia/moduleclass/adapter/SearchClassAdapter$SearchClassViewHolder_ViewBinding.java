/*
 * Binds the five views of a SearchClassAdapter class row to the holder: class name, school name,
 * the tv_search_class_time text, the cover ImageView and the tv_pay marker. Each view is found by
 * its id inside the row. On unbind, all five fields go back to null. Any lookup fails with a
 * message naming the field if its view is missing or has another type.
 */
package com.fenvonia.moduleclass.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleclass.R;

public class SearchClassAdapter$SearchClassViewHolder_ViewBinding implements Unbinder {
  private SearchClassAdapter.SearchClassViewHolder target;

  public SearchClassAdapter$SearchClassViewHolder_ViewBinding(
      SearchClassAdapter.SearchClassViewHolder target, View source) {
    this.target = target;

    target.tvSearchClassName = Utils.findRequiredViewAsType(source, R.id.tv_search_class_name, 
        "field 'tvSearchClassName'", TextView.class);
    target.tvSearchSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_search_school_name, 
        "field 'tvSearchSchoolName'", TextView.class);
    target.tvSearchClassTime = Utils.findRequiredViewAsType(source, R.id.tv_search_class_time, 
        "field 'tvSearchClassTime'", TextView.class);
    // The cover is typed as a plain ImageView, so any ImageView subclass in the layout also
    // satisfies this lookup.
    target.ivSearchClassIcon = Utils.findRequiredViewAsType(source, R.id.iv_search_class_icon, 
        "field 'ivSearchClassIcon'", ImageView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, 
        "field 'tvPay'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchClassAdapter.SearchClassViewHolder target = this.target;
    // Unbinding twice fails here; the fields are cleared only on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearchClassName = null;
    target.tvSearchSchoolName = null;
    target.tvSearchClassTime = null;
    target.ivSearchClassIcon = null;
    target.tvPay = null;
  }
}
