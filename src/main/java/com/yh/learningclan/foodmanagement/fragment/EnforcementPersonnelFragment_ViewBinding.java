/*
 * Binds seven chart and label views from a layout into the matching EnforcementPersonnelFragment
 * fields. The constructor looks up each required id and casts it to the field's type. unbind
 * clears the target reference and every field, and it throws if called again. No click listeners
 * are wired here.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.yh.learningclan.foodmanagement.R;

public class EnforcementPersonnelFragment_ViewBinding implements Unbinder {
    private EnforcementPersonnelFragment target;

    /**
     * Each lookup throws if its id is missing or the view has the wrong type, so the layout must
     * contain all seven.
     */
    public EnforcementPersonnelFragment_ViewBinding(EnforcementPersonnelFragment target, View source) {
        this.target = target;

        target.pcPersonnel = Utils.findRequiredViewAsType(source, R.id.pc_personnel, "field 'pcPersonnel'", PieChart.class);
        target.tvPermissionsNumber = Utils.findRequiredViewAsType(source, R.id.tv_permissions_number, "field 'tvPermissionsNumber'", TextView.class);
        target.tvUseNumber = Utils.findRequiredViewAsType(source, R.id.tv_use_number, "field 'tvUseNumber'", TextView.class);
        target.tvUnusedNumber = Utils.findRequiredViewAsType(source, R.id.tv_unused_number, "field 'tvUnusedNumber'", TextView.class);
        target.hbcExpense = Utils.findRequiredViewAsType(source, R.id.hbc_expense, "field 'hbcExpense'", HorizontalBarChart.class);
        target.tvOneselfExpense = Utils.findRequiredViewAsType(source, R.id.tv_oneself_expense, "field 'tvOneselfExpense'", TextView.class);
        target.tvPublicExpense = Utils.findRequiredViewAsType(source, R.id.tv_public_expense, "field 'tvPublicExpense'", TextView.class);
    }

    @Override
    public void unbind() {
        EnforcementPersonnelFragment target = this.target;
        // A null target means unbind has already run once, so a second call fails here rather than
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pcPersonnel = null;
        target.tvPermissionsNumber = null;
        target.tvUseNumber = null;
        target.tvUnusedNumber = null;
        target.hbcExpense = null;
        target.tvOneselfExpense = null;
        target.tvPublicExpense = null;
    }
}
