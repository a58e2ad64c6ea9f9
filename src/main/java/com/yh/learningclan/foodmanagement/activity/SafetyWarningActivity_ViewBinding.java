/*
 * Looks up the toolbar, warning list and empty-state panel of SafetyWarningActivity by id and
 * stores them in its fields. unbind() nulls them again and may run only once.
 */
package com.yh.learningclan.foodmanagement.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yh.learningclan.foodmanagement.R;

/**
 * 食安安全预警
 */
public class SafetyWarningActivity_ViewBinding implements Unbinder {
  private SafetyWarningActivity target;

  public SafetyWarningActivity_ViewBinding(SafetyWarningActivity target, View source) {
    this.target = target;

    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", Toolbar.class);
    target.rvSafetyWarning = Utils.findRequiredViewAsType(source, R.id.rv_safety_warning, "field 'rvSafetyWarning'", RecyclerView.class);
    target.llSearchRegulationNoData = Utils.findRequiredViewAsType(source, R.id.ll_search_regulation_no_data, "field 'llSearchRegulationNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SafetyWarningActivity target = this.target;
    // A second unbind() throws because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbTitle = null;
    target.rvSafetyWarning = null;
    target.llSearchRegulationNoData = null;
  }
}
