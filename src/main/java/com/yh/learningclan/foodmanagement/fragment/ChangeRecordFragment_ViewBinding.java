/*
 * Binds the change-record fragment's two tab labels, two lists and no-data layout into its fields,
 * and routes clicks on the labels to its tab handlers, in the form of a ButterKnife binding. A
 * missing or wrongly typed view throws at construction. unbind nulls the fields, removes both
 * listeners, and throws if it is called again.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yh.learningclan.foodmanagement.R;

public class ChangeRecordFragment_ViewBinding implements Unbinder {
    private ChangeRecordFragment target;

    private View tvPersonnelChangeView;
    private View tvEnterpriseChangeView;

    public ChangeRecordFragment_ViewBinding(final ChangeRecordFragment target, View source) {
        this.target = target;

        // Each tab label is found once as a plain View, so the same object backs the field and
        // carries the click listener.
        View personnelChangeView = Utils.findRequiredView(source, R.id.tv_personnel_change, "field 'tvPersonnelChange' and method 'onTvPersonnelChangeClicked'");
        target.tvPersonnelChange = Utils.castView(personnelChangeView, R.id.tv_personnel_change, "field 'tvPersonnelChange'", TextView.class);

        tvPersonnelChangeView = personnelChangeView;

        // The debouncing listener ignores extra taps until the current click has been handled, so
        // a quick double tap calls onTvPersonnelChangeClicked only once.
        personnelChangeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onTvPersonnelChangeClicked();
            }
        });

        View enterpriseChangeView = Utils.findRequiredView(source, R.id.tv_enterprise_change, "field 'tvEnterpriseChange' and method 'onTvEnterpriseChangeClicked'");
        target.tvEnterpriseChange = Utils.castView(enterpriseChangeView, R.id.tv_enterprise_change, "field 'tvEnterpriseChange'", TextView.class);

        tvEnterpriseChangeView = enterpriseChangeView;

        enterpriseChangeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onTvEnterpriseChangeClicked();
            }
        });

        target.rvPersonnelChange = Utils.findRequiredViewAsType(source, R.id.rv_personnel_change, "field 'rvPersonnelChange'", RecyclerView.class);
        target.rvEnterpriseChange = Utils.findRequiredViewAsType(source, R.id.rv_enterprise_change, "field 'rvEnterpriseChange'", RecyclerView.class);
        target.llUnitDynamicUnitNoData = Utils.findRequiredViewAsType(source, R.id.ll_unit_dynamic_unit_no_data, "field 'llUnitDynamicUnitNoData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ChangeRecordFragment target = this.target;
        // Because target was cleared by the first call, a repeated unbind throws here instead of
        // touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPersonnelChange = null;
        target.tvEnterpriseChange = null;
        target.rvPersonnelChange = null;
        target.rvEnterpriseChange = null;
        target.llUnitDynamicUnitNoData = null;

        // Clearing the listeners drops the views' references to the fragment, which the anonymous
        // listeners capture.
        tvPersonnelChangeView.setOnClickListener(null);
        tvPersonnelChangeView = null;
        tvEnterpriseChangeView.setOnClickListener(null);
        tvEnterpriseChangeView = null;
    }
}
