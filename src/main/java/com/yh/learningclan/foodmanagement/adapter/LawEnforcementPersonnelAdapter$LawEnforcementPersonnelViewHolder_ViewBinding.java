/*
 * Connects each view of a LawEnforcementPersonnelAdapter member row to its holder field and clears
 * them in unbind. It runs when the holder's constructor calls ButterKnife.bind.
 */
package com.yh.learningclan.foodmanagement.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yh.learningclan.foodmanagement.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LawEnforcementPersonnelAdapter$LawEnforcementPersonnelViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null on unbind, which is how a second unbind is detected.
   */
  private LawEnforcementPersonnelAdapter.LawEnforcementPersonnelViewHolder target;

  public LawEnforcementPersonnelAdapter$LawEnforcementPersonnelViewHolder_ViewBinding(
      LawEnforcementPersonnelAdapter.LawEnforcementPersonnelViewHolder target, View source) {
    this.target = target;

    // Each view is found in the row by its AppResources id, with the field name passed along; one
    // line per @BindView field in the holder.
    target.civPersonIcon = Utils.findRequiredViewAsType(source,  R.id.civ_person_icon, "field 'civPersonIcon'", CircleImageView.class);
    target.tvPersonName = Utils.findRequiredViewAsType(source,  R.id.tv_person_name, "field 'tvPersonName'", TextView.class);
    target.tvPersonPhone = Utils.findRequiredViewAsType(source,  R.id.tv_person_phone, "field 'tvPersonPhone'", TextView.class);
    target.llClassNumber =  Utils.findRequiredViewAsType(source,  R.id.ll_class_number, "field 'llClassNumber'", LinearLayout.class);
    target.tvClassNumber = Utils.findRequiredViewAsType(source,  R.id.tv_class_number, "field 'tvClassNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    LawEnforcementPersonnelAdapter.LawEnforcementPersonnelViewHolder target = this.target;
    // A second call throws, since target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder keeps no references to the row's views.
    target.civPersonIcon = null;
    target.tvPersonName = null;
    target.tvPersonPhone = null;
    target.llClassNumber = null;
    target.tvClassNumber = null;
  }
}
