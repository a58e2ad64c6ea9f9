/*
 * Finds the pie chart and the horizontal bar chart by id in a source view and stores them in
 * fields of an EmployedEnterpriseFragment. unbind() sets both fields back to null.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.yh.learningclan.foodmanagement.R;

public class EmployedEnterpriseFragment_ViewBinding implements Unbinder {
    private EmployedEnterpriseFragment target;

    public EmployedEnterpriseFragment_ViewBinding(EmployedEnterpriseFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or if the view is not of the given chart class.
        target.pcEnterprise = Utils.findRequiredViewAsType(source, R.id.pc_enterprise, "field 'pcEnterprise'", PieChart.class);
        target.hbcEnterpriseType = Utils.findRequiredViewAsType(source, R.id.hbc_enterprise_type, "field 'hbcEnterpriseType'", HorizontalBarChart.class);
    }

    @Override
    public void unbind() {
        EmployedEnterpriseFragment target = this.target;
        // Clearing target first makes any later call to unbind() throw at the check above.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pcEnterprise = null;
        target.hbcEnterpriseType = null;
    }
}
