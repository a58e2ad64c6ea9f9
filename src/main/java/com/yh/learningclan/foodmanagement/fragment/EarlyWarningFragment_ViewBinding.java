/*
 * Binds the warning list and its no-data layout into EarlyWarningFragment, throwing at
 * construction if either id is missing or has another view type; unbind nulls both fields and
 * throws IllegalStateException on a second call.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yh.learningclan.foodmanagement.R;

public class EarlyWarningFragment_ViewBinding implements Unbinder {
    private EarlyWarningFragment target;

    public EarlyWarningFragment_ViewBinding(EarlyWarningFragment target, View source) {
        this.target = target;

        // No click listeners are bound here, because the fragment handles item taps with its own
        // touch listener.
        target.rvSafetyWarning = Utils.findRequiredViewAsType(source, R.id.rv_safety_warning, "field 'rvSafetyWarning'", RecyclerView.class);
        target.llSearchRegulationNoData = Utils.findRequiredViewAsType(source, R.id.ll_search_regulation_no_data, "field 'llSearchRegulationNoData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        EarlyWarningFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvSafetyWarning = null;
        target.llSearchRegulationNoData = null;
    }
}
