/*
 * Wires the officer fragment's permission-count TextView and horizontal bar chart from its
 * inflated layout. The constructor looks up each view by id and fails if it is missing or of the
 * wrong type. unbind() nulls both fields once, so code that runs afterwards sees null.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.yh.learningclan.foodmanagement.R;

public class FoodSafetyOfficerFragment_ViewBinding implements Unbinder {
  private FoodSafetyOfficerFragment target;

  public FoodSafetyOfficerFragment_ViewBinding(FoodSafetyOfficerFragment target, View source) {
    this.target = target;

    target.tvPermissionsNumber = Utils.findRequiredViewAsType(source, R.id.tv_permissions_number, "field 'tvPermissionsNumber'", TextView.class);
    target.hbcFoodSafety = Utils.findRequiredViewAsType(source, R.id.hbc_food_safety, "field 'hbcFoodSafety'", HorizontalBarChart.class);
  }

  @Override
  public void unbind() {
    FoodSafetyOfficerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPermissionsNumber = null;
    target.hbcFoodSafety = null;
  }
}
