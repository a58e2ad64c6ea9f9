/*
 * Binds the lesson row's single plan-name label from the row view and nulls it on unbind; the
 * lookup throws if tv_plan_name is missing or not a TextView, and unbind throws if called a second
 * time.
 */
package com.yh.learningclan.foodmanagement.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yh.learningclan.foodmanagement.R;

public class TeachingVoListAdapter$TeachingVoListViewHolder_ViewBinding implements Unbinder {
  private TeachingVoListAdapter.TeachingVoListViewHolder target;

  public TeachingVoListAdapter$TeachingVoListViewHolder_ViewBinding(
      TeachingVoListAdapter.TeachingVoListViewHolder target, View source) {
    this.target = target;

    target.tvPlanName = Utils.findRequiredViewAsType(source, R.id.tv_plan_name, "field 'tvPlanName'", TextView.class);
  }

  @Override
  public void unbind() {
    TeachingVoListAdapter.TeachingVoListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPlanName = null;
  }
}
