/*
 * Connects the views of a FoodSecurityPersonnelAdapter member row to the holder's fields and
 * releases them again in unbind. ButterKnife.bind in the holder's constructor runs this
 * constructor.
 */
package com.yh.learningclan.foodmanagement.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yh.learningclan.foodmanagement.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FoodSecurityPersonnelAdapter$FoodSecurityPersonnelViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; once it is null the bindings count as cleared.
   */
  private FoodSecurityPersonnelAdapter.FoodSecurityPersonnelViewHolder target;

  public FoodSecurityPersonnelAdapter$FoodSecurityPersonnelViewHolder_ViewBinding(
      FoodSecurityPersonnelAdapter.FoodSecurityPersonnelViewHolder target, View source) {
    this.target = target;

    // Each field is looked up in the row view by its AppResources id, with the field's name passed
    // alongside; these five lines must match the holder's @BindView fields one for one.
    target.civPersonIcon = Utils.findRequiredViewAsType(source,  R.id.civ_person_icon, "field 'civPersonIcon'", CircleImageView.class);
    target.tvPersonName = Utils.findRequiredViewAsType(source,  R.id.tv_person_name, "field 'tvPersonName'", TextView.class);
    target.tvPersonPhone = Utils.findRequiredViewAsType(source,  R.id.tv_person_phone, "field 'tvPersonPhone'", TextView.class);
    target.llClassNumber =  Utils.findRequiredViewAsType(source,  R.id.ll_class_number, "field 'llClassNumber'", LinearLayout.class);
    target.tvClassNumber = Utils.findRequiredViewAsType(source,  R.id.tv_class_number, "field 'tvClassNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    FoodSecurityPersonnelAdapter.FoodSecurityPersonnelViewHolder target = this.target;
    // A second unbind throws, because the first one nulls target before it clears the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view field means the holder no longer points at the row's layout.
    target.civPersonIcon = null;
    target.tvPersonName = null;
    target.tvPersonPhone = null;
    target.llClassNumber = null;
    target.tvClassNumber = null;
  }
}
