/*
 * Implements Unbinder for SupervisionInstituteFragment. The constructor looks up six views by id
 * in the inflated layout and writes them into the fragment's fields, and unbind writes null into
 * the same fields. onDestroyView calls unbind through the Unbinder returned by ButterKnife.bind.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.view.AdmiraltyView;

/**
 * Binds layout views to the fragment's fields and clears them on unbind. A missing view or a wrong
 * type fails inside Utils.findRequiredViewAsType while binding.
 */
public class SupervisionInstituteFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while the views are bound. unbind clears it, so a second call fails with the
     * IllegalStateException.
     */
    private SupervisionInstituteFragment target;

    public SupervisionInstituteFragment_ViewBinding(SupervisionInstituteFragment target, View source) {
        this.target = target;

        target.llEntry = Utils.findRequiredViewAsType(source, R.id.ll_entry, "field 'llEntry'", LinearLayout.class);
        target.pcLawEnforcementOverview = Utils.findRequiredViewAsType(source, R.id.pc_law_enforcement_overview, "field 'pcLawEnforcementOverview'", PieChart.class);
        target.tvHasComplete = Utils.findRequiredViewAsType(source, R.id.tv_has_complete, "field 'tvHasComplete'", TextView.class);
        target.avPractitionersHalf = Utils.findRequiredViewAsType(source, R.id.av_practitioners_half, "field 'avPractitionersHalf'", AdmiraltyView.class);
        target.avPractitionersAnswer = Utils.findRequiredViewAsType(source, R.id.av_practitioners_answer, "field 'avPractitionersAnswer'", AdmiraltyView.class);
        target.avPractitionersTime = Utils.findRequiredViewAsType(source, R.id.av_practitioners_time, "field 'avPractitionersTime'", AdmiraltyView.class);
    }

    @Override
    public void unbind() {
        // Copies target to a local before clearing the field, so the fragment's fields below can
        // still be nulled through it.
        SupervisionInstituteFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llEntry = null;
        target.pcLawEnforcementOverview = null;
        target.tvHasComplete = null;
        target.avPractitionersHalf = null;
        target.avPractitionersAnswer = null;
        target.avPractitionersTime = null;
    }
}
