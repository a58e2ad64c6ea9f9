/*
 * Wires the five view fields of UnitBasicFragment to views looked up by id in the inflated layout,
 * and sets them back to null when unbind is called.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.view.AdmiraltyView;

public class UnitBasicFragment_ViewBinding implements Unbinder {
  private UnitBasicFragment target;

  /**
   * findRequiredViewAsType throws if an id is missing from the layout or its view has another
   * type, so a layout change fails here at bind time.
   */
  public UnitBasicFragment_ViewBinding(UnitBasicFragment target, View source) {
    this.target = target;

    target.pcEnterpriseStaffLearning = Utils.findRequiredViewAsType(source, R.id.pc_enterprise_staff_learning, "field 'pcEnterpriseStaffLearning'", PieChart.class);
    target.tvHasComplete = Utils.findRequiredViewAsType(source, R.id.tv_has_complete, "field 'tvHasComplete'", TextView.class);
    target.avPractitionersHalf = Utils.findRequiredViewAsType(source, R.id.av_practitioners_half, "field 'avPractitionersHalf'", AdmiraltyView.class);
    target.avPractitionersAnswer = Utils.findRequiredViewAsType(source, R.id.av_practitioners_answer, "field 'avPractitionersAnswer'", AdmiraltyView.class);
    target.avPractitionersTime = Utils.findRequiredViewAsType(source, R.id.av_practitioners_time, "field 'avPractitionersTime'", AdmiraltyView.class);
  }

  @Override
  public void unbind() {
    UnitBasicFragment target = this.target;
    // Unbinding twice is refused: the first call clears target, and any second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pcEnterpriseStaffLearning = null;
    target.tvHasComplete = null;
    target.avPractitionersHalf = null;
    target.avPractitionersAnswer = null;
    target.avPractitionersTime = null;
  }
}
