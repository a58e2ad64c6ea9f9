/*
 * Connects a MemberAdapter member row's four views to its holder and clears them in unbind.
 * ButterKnife.bind in the holder's constructor is what runs it.
 */
package com.yh.learningclan.foodmanagement.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yh.learningclan.foodmanagement.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MemberAdapter$MemberViewHolder_ViewBinding implements Unbinder {
  private MemberAdapter.MemberViewHolder target;

  public MemberAdapter$MemberViewHolder_ViewBinding(MemberAdapter.MemberViewHolder target,
      View source) {
    this.target = target;

    // Each view is looked up in the row by its AppResources id, with the field name passed; there
    // is one line per @BindView field of MemberViewHolder.
    target.ivIndividualIcon = Utils.findRequiredViewAsType(source,  R.id.iv_individual_icon, "field 'ivIndividualIcon'", CircleImageView.class);
    target.tvIndividualName = Utils.findRequiredViewAsType(source,  R.id.tv_individual_name, "field 'tvIndividualName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source,  R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvRegulatoryUnitName = Utils.findRequiredViewAsType(source,  R.id.tv_regulatory_unit_name, "field 'tvRegulatoryUnitName'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberAdapter.MemberViewHolder target = this.target;
    // Nulling target first is what makes a repeated unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Leaves the holder with no references to its row's views.
    target.ivIndividualIcon = null;
    target.tvIndividualName = null;
    target.tvPhone = null;
    target.tvRegulatoryUnitName = null;
  }
}
