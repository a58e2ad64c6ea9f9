/*
 * Connects the profile fragment to its pie chart, its completed-count TextView and three
 * AdmiraltyView rings. The constructor resolves each id in the inflated root; the string argument
 * names the field in the error raised when a view is missing or of the wrong type.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.view.AdmiraltyView;

public class FoodSafetyProfileFragment_ViewBinding implements Unbinder {
  private FoodSafetyProfileFragment target;

  public FoodSafetyProfileFragment_ViewBinding(FoodSafetyProfileFragment target, View source) {
    this.target = target;

    target.pcFoodSafetyUnit = Utils.findRequiredViewAsType(source, R.id.pc_Food_Safety_Unit, "field 'pcFoodSafetyUnit'", PieChart.class);
    target.tvHasBeenCompleted = Utils.findRequiredViewAsType(source, R.id.tv_has_been_completed, "field 'tvHasBeenCompleted'", TextView.class);
    target.avPractitionersHalf = Utils.findRequiredViewAsType(source, R.id.av_practitioners_half, "field 'avPractitionersHalf'", AdmiraltyView.class);
    target.avPractitionersAnswer = Utils.findRequiredViewAsType(source, R.id.av_practitioners_answer, "field 'avPractitionersAnswer'", AdmiraltyView.class);
    target.avPractitionersTime = Utils.findRequiredViewAsType(source, R.id.av_practitioners_time, "field 'avPractitionersTime'", AdmiraltyView.class);
  }

  @Override
  public void unbind() {
    FoodSafetyProfileFragment target = this.target;
    // Clearing target first makes a second unbind() throw rather than run again. After this the
    // fragment's five view fields are null, so anything that uses them later sees null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pcFoodSafetyUnit = null;
    target.tvHasBeenCompleted = null;
    target.avPractitionersHalf = null;
    target.avPractitionersAnswer = null;
    target.avPractitionersTime = null;
  }
}
