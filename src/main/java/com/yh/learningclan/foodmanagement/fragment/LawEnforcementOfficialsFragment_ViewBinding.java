/*
 * Binds LawEnforcementOfficialsFragment's text view and horizontal bar chart fields from a source
 * view, and unbind clears them. No listeners are attached. unbind can succeed only once, because a
 * second call throws after the target has been nulled.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.yh.learningclan.foodmanagement.R;

public class LawEnforcementOfficialsFragment_ViewBinding implements Unbinder {
    private LawEnforcementOfficialsFragment target;

    public LawEnforcementOfficialsFragment_ViewBinding(LawEnforcementOfficialsFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class.
        target.tvPermissionsNumber = Utils.findRequiredViewAsType(source, R.id.tv_permissions_number, "field 'tvPermissionsNumber'", TextView.class);
        target.hbcPermissionsNumber = Utils.findRequiredViewAsType(source, R.id.hbc_permissions_number, "field 'hbcPermissionsNumber'", HorizontalBarChart.class);
    }

    @Override
    public void unbind() {
        LawEnforcementOfficialsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPermissionsNumber = null;
        target.hbcPermissionsNumber = null;
    }
}
