/*
 * Binds the expand and collapse footer's label and its clickable container found by id under the
 * footer root, and nulls both on unbind. The label must be a TextView and the container a
 * LinearLayout, or the lookup throws.
 */
package com.yh.learningclan.foodmanagement.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yh.learningclan.foodmanagement.R;

public class TeachingVoListAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private TeachingVoListAdapter.FootViewHolder target;

  public TeachingVoListAdapter$FootViewHolder_ViewBinding(
      TeachingVoListAdapter.FootViewHolder target, View source) {
    this.target = target;

    target.tvFoot = Utils.findRequiredViewAsType(source, R.id.tv_foot, "field 'tvFoot'", TextView.class);
    target.llFoot = Utils.findRequiredViewAsType(source, R.id.ll_foot, "field 'llFoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TeachingVoListAdapter.FootViewHolder target = this.target;
    // A repeat unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFoot = null;
    target.llFoot = null;
  }
}
