/*
 * Binds the list fragment's views. The constructor looks up the RecyclerView and the empty-state
 * LinearLayout by id in the given root and stores them on the fragment, failing if either is
 * absent or of another type. unbind() clears both fields and may run only once, because a second
 * call finds no target and throws IllegalStateException.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yh.learningclan.foodmanagement.R;

public class FoodSafetyListFragment_ViewBinding implements Unbinder {
  private FoodSafetyListFragment target;

  public FoodSafetyListFragment_ViewBinding(FoodSafetyListFragment target, View source) {
    this.target = target;

    target.rvFoodSecurityOffice = Utils.findRequiredViewAsType(source, R.id.rv_food_security_office, "field 'rvFoodSecurityOffice'", RecyclerView.class);
    target.llDepartmentMembersNoData = Utils.findRequiredViewAsType(source, R.id.ll_department_members_no_data, "field 'llDepartmentMembersNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FoodSafetyListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFoodSecurityOffice = null;
    target.llDepartmentMembersNoData = null;
  }
}
