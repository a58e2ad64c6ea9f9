/*
 * Connects the fragment's three view fields to the views with the matching ids in the inflated
 * layout. unbind sets them back to null. The lookups are required, so a missing or wrongly typed
 * view fails during binding.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.yh.learningclan.foodmanagement.R;

public class RegulatoryEmployedEnterpriseFragment_ViewBinding implements Unbinder {
  private RegulatoryEmployedEnterpriseFragment target;

  public RegulatoryEmployedEnterpriseFragment_ViewBinding(RegulatoryEmployedEnterpriseFragment target, View source) {
    this.target = target;

    target.pcAdmiraltyEnterprise = Utils.findRequiredViewAsType(source, R.id.pc_admiralty_enterprise, "field 'pcAdmiraltyEnterprise'", PieChart.class);
    target.rvAttentionUnit = Utils.findRequiredViewAsType(source, R.id.rv_attention_unit, "field 'rvAttentionUnit'", RecyclerView.class);
    target.rlNoConcern = Utils.findRequiredViewAsType(source, R.id.rl_no_concern, "field 'rlNoConcern'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RegulatoryEmployedEnterpriseFragment target = this.target;
    // A second call to unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pcAdmiraltyEnterprise = null;
    target.rvAttentionUnit = null;
    target.rlNoConcern = null;
  }
}
