/*
 * Binds the member row views of a PeopleInClassAdapter holder: the avatar CircleImageView, the
 * name TextView and the affiliation TextView. Each view is found by its id inside the row. On
 * unbind, all three fields are set back to null so the holder drops them. A lookup fails with a
 * message naming the field if its view is missing or has another type.
 */
package com.fenvonia.moduleclass.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleclass.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PeopleInClassAdapter$PersonRecyclerViewHolder_ViewBinding implements Unbinder {
  private PeopleInClassAdapter.PersonRecyclerViewHolder target;

  public PeopleInClassAdapter$PersonRecyclerViewHolder_ViewBinding(
      PeopleInClassAdapter.PersonRecyclerViewHolder target, View source) {
    this.target = target;

    // The avatar is looked up as CircleImageView, so the row layout must use that view class for
    // this id.
    target.ivIndividualIcon = Utils.findRequiredViewAsType(source, R.id.iv_individual_icon, 
        "field 'ivIndividualIcon'", CircleImageView.class);
    target.tvIndividualName = Utils.findRequiredViewAsType(source, R.id.tv_individual_name, 
        "field 'tvIndividualName'", TextView.class);
    target.tvAffiliation = Utils.findRequiredViewAsType(source, R.id.tv_affiliation, 
        "field 'tvAffiliation'", TextView.class);
  }

  @Override
  public void unbind() {
    PeopleInClassAdapter.PersonRecyclerViewHolder target = this.target;
    // Reusing a binding after unbind fails here with "Bindings already cleared."
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIndividualIcon = null;
    target.tvIndividualName = null;
    target.tvAffiliation = null;
  }
}
