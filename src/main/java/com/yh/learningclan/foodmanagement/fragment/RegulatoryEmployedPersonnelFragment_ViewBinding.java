/*
 * Connects a RegulatoryEmployedPersonnelFragment to its inflated layout. The constructor finds
 * seven required views, stores each in the matching target field, and gives the three tab text
 * views debounced click listeners that call the fragment's tab handlers. Those three views are
 * also kept here so that unbind, which may run only once, can null the target fields and detach
 * the listeners.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.yh.learningclan.foodmanagement.R;

public class RegulatoryEmployedPersonnelFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, and a second unbind detects that and throws.
   */
  private RegulatoryEmployedPersonnelFragment target;

  /**
   * Holds the tab views whose listeners were set in the constructor, kept only so unbind can
   * remove them.
   */
  private View totalAccessView;

  private View businessView;

  private View productionView;

  /**
   * A missing id or a wrong view type makes the Utils lookup throw, so the layout must contain
   * every id used here.
   */
  public RegulatoryEmployedPersonnelFragment_ViewBinding(
      final RegulatoryEmployedPersonnelFragment target, View source) {
    this.target = target;

    View view;
    target.pcAdmiraltyPersonnel = Utils.findRequiredViewAsType(source, R.id.pc_Admiralty_personnel, "field 'pcAdmiraltyPersonnel'", PieChart.class);
    target.tvOneselfExpense = Utils.findRequiredViewAsType(source, R.id.tv_oneself_expense, "field 'tvOneselfExpense'", TextView.class);
    target.tvPublicExpense = Utils.findRequiredViewAsType(source, R.id.tv_public_expense, "field 'tvPublicExpense'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_total_access, "field 'tvTotalAccess' and method 'onTvTotalAccessClicked'");
    target.tvTotalAccess = Utils.castView(view, R.id.tv_total_access, "field 'tvTotalAccess'", TextView.class);
    totalAccessView = view;
    // Each listener forwards to the matching handler on the captured target until unbind replaces
    // it with null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvTotalAccessClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_business, "field 'tvBusiness' and method 'onTvBusinessClicked'");
    target.tvBusiness = Utils.castView(view, R.id.tv_business, "field 'tvBusiness'", TextView.class);
    businessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvBusinessClicked();
      }
    });
    // The handler named here is ontvProductionClicked, with a lowercase t, matching the fragment's
    // method as written.
    view = Utils.findRequiredView(source, R.id.tv_production, "field 'tvProduction' and method 'ontvProductionClicked'");
    target.tvProduction = Utils.castView(view, R.id.tv_production, "field 'tvProduction'", TextView.class);
    productionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ontvProductionClicked();
      }
    });
    target.bcPermissions = Utils.findRequiredViewAsType(source, R.id.bc_permissions, "field 'bcPermissions'", BarChart.class);
  }

  @Override
  public void unbind() {
    RegulatoryEmployedPersonnelFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.pcAdmiraltyPersonnel = null;
    target.tvOneselfExpense = null;
    target.tvPublicExpense = null;
    target.tvTotalAccess = null;
    target.tvBusiness = null;
    target.tvProduction = null;
    target.bcPermissions = null;

    // Clearing the listeners drops the anonymous classes that reference the fragment.
    totalAccessView.setOnClickListener(null);
    totalAccessView = null;
    businessView.setOnClickListener(null);
    businessView = null;
    productionView.setOnClickListener(null);
    productionView = null;
  }
}
