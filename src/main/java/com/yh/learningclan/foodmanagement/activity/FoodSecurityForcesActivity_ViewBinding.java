/*
 * Connects FoodSecurityForcesActivity to its layout. The constructor finds the toolbar, both tab
 * TextViews and the fragment container in the source view by id and stores them in the activity's
 * fields. It also routes clicks on the two tabs to onTvBasicSituationClicked and
 * onTvPersonnelClicked. unbind reverses this work; it may run only once, because a second call
 * throws.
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

public class FoodSecurityForcesActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind, which uses that null to detect a repeated call.
     */
    private FoodSecurityForcesActivity target;

    public FoodSecurityForcesActivity_ViewBinding(FoodSecurityForcesActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, naming the field, if the id is
        // missing from the source view or the view has another type.
        target.tlTitle = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'tlTitle'", Toolbar.class);
        View view = Utils.findRequiredView(source, R.id.tv_basic_situation, "field 'tvBasicSituation' and method 'onTvBasicSituationClicked'");
        target.tvBasicSituation = Utils.castView(view, R.id.tv_basic_situation, "field 'tvBasicSituation'", TextView.class);
        // The raw view is kept so unbind can remove its click listener after the typed field is
        // cleared.
        basicSituationView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has run the reset
        // posted by the first one, so a rapid double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onTvBasicSituationClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_personnel, "field 'tvPersonnel' and method 'onTvPersonnelClicked'");
        target.tvPersonnel = Utils.castView(view, R.id.tv_personnel, "field 'tvPersonnel'", TextView.class);
        personnelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onTvPersonnelClicked();
            }
        });
        target.flEmployed = Utils.findRequiredViewAsType(source, R.id.fl_employed, "field 'flEmployed'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        FoodSecurityForcesActivity target = this.target;
        // A second unbind fails immediately instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tlTitle = null;
        target.tvBasicSituation = null;
        target.tvPersonnel = null;
        target.flEmployed = null;

        // Removing the listeners lets go of the anonymous classes, which hold the activity.
        basicSituationView.setOnClickListener(null);
        basicSituationView = null;
        personnelView.setOnClickListener(null);
        personnelView = null;
    }

    private View basicSituationView;
    private View personnelView;
}
