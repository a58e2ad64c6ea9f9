/*
 * Connects LawEnforcementSupervisionActivity to its layout. The constructor finds the toolbar, the
 * basic-situation and personnel-management tabs and the fragment container by id and assigns them
 * to the activity's fields. It routes clicks on the two tabs to their handlers. unbind clears
 * those fields and listeners and may run only once.
 */
package com.yh.learningclan.foodmanagement.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yh.learningclan.foodmanagement.R;

public class LawEnforcementSupervisionActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind treats null as proof that it already ran.
     */
    private LawEnforcementSupervisionActivity target;

    public LawEnforcementSupervisionActivity_ViewBinding(LawEnforcementSupervisionActivity target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type makes this throw IllegalStateException, with
        // the quoted description in the message.
        target.tlTitle = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'tlTitle'", Toolbar.class);
        View view = Utils.findRequiredView(source, R.id.tv_basic_situation, "field 'tvBasicSituation' and method 'onTvBasicSituationClicked'");
        target.tvBasicSituation = Utils.castView(view, R.id.tv_basic_situation, "field 'tvBasicSituation'", TextView.class);
        // Kept so unbind can detach the listener even after the typed field has been nulled.
        basicSituationView = view;
        // The debouncing listener drops any further click until the main thread has processed the
        // reset posted by the first, so a double tap switches tabs once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onTvBasicSituationClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_personnel_management, "field 'tvPersonnelManagement' and method 'onTvPersonnelManagementClicked'");
        target.tvPersonnelManagement = Utils.castView(view, R.id.tv_personnel_management, "field 'tvPersonnelManagement'", TextView.class);
        personnelManagementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onTvPersonnelManagementClicked();
            }
        });
        target.flEmployed = Utils.findRequiredViewAsType(source, R.id.fl_employed, "field 'flEmployed'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        LawEnforcementSupervisionActivity target = this.target;
        // A repeated unbind throws here before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tlTitle = null;
        target.tvBasicSituation = null;
        target.tvPersonnelManagement = null;
        target.flEmployed = null;

        // Clearing the listeners releases the anonymous classes, which hold the activity.
        basicSituationView.setOnClickListener(null);
        basicSituationView = null;
        personnelManagementView.setOnClickListener(null);
        personnelManagementView = null;
    }

    private View basicSituationView;
    private View personnelManagementView;
}
