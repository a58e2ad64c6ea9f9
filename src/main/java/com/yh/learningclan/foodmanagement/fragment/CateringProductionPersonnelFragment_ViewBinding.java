/*
 * Binds the views of a catering production personnel statistics screen into the fragment's fields
 * and connects two image views to the fragment's click methods, in the form of a ButterKnife
 * binding. The constructor looks up every view at once against the inflated source view, so each
 * id must exist in that layout with the expected type. unbind reverses the work: it nulls the same
 * fields and detaches both click listeners. After unbind the object holds no reference to the
 * fragment, and a second call throws.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.yh.learningclan.foodmanagement.R;

public class CateringProductionPersonnelFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private CateringProductionPersonnelFragment target;

    /**
     * These two views are kept only so that unbind can remove their click listeners after the
     * fragment's fields have been nulled.
     */
    private View ivBarGraphView;
    private View ivSomeFigureView;

    public CateringProductionPersonnelFragment_ViewBinding(final CateringProductionPersonnelFragment target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call throws IllegalStateException naming the quoted field
        // when the id is missing or the view has a different type, so a layout change shows up at
        // bind time rather than on first use.
        target.pcPersonnel = Utils.findRequiredViewAsType(source, R.id.pc_personnel, "field 'pcPersonnel'", PieChart.class);
        target.tvPermissionsNumber = Utils.findRequiredViewAsType(source, R.id.tv_permissions_number, "field 'tvPermissionsNumber'", TextView.class);
        target.tvUseNumber = Utils.findRequiredViewAsType(source, R.id.tv_use_number, "field 'tvUseNumber'", TextView.class);
        target.tvUnusedNumber = Utils.findRequiredViewAsType(source, R.id.tv_unused_number, "field 'tvUnusedNumber'", TextView.class);
        target.tvOneselfExpense = Utils.findRequiredViewAsType(source, R.id.tv_oneself_expense, "field 'tvOneselfExpense'", TextView.class);
        target.tvPublicExpense = Utils.findRequiredViewAsType(source, R.id.tv_public_expense, "field 'tvPublicExpense'", TextView.class);
        // The view is looked up untyped first because it backs both the ivBarGraph field and the
        // click handler. The description names both uses, so an error for a missing id reports
        // each of them.
        View barGraphView = Utils.findRequiredView(source, R.id.iv_bar_graph, "field 'ivBarGraph' and method 'onIvBarGraphClicked'");
        target.ivBarGraph = Utils.castView(barGraphView, R.id.iv_bar_graph, "field 'ivBarGraph'", ImageView.class);

        ivBarGraphView = barGraphView;

        // DebouncingOnClickListener ignores further clicks until the current one has been handled
        // on the main thread, so a quick double tap calls onIvBarGraphClicked only once.
        barGraphView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onIvBarGraphClicked();
            }
        });

        View someFigureView = Utils.findRequiredView(source, R.id.iv_some_figure, "field 'ivSomeFigure' and method 'onIvSomeFigureClicked'");
        target.ivSomeFigure = Utils.castView(someFigureView, R.id.iv_some_figure, "field 'ivSomeFigure'", ImageView.class);

        ivSomeFigureView = someFigureView;

        someFigureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onIvSomeFigureClicked();
            }
        });

        target.hbcExpense = Utils.findRequiredViewAsType(source, R.id.hbc_expense, "field 'hbcExpense'", HorizontalBarChart.class);
        target.lcCoverage = Utils.findRequiredViewAsType(source, R.id.lc_coverage, "field 'lcCoverage'", LineChart.class);
        target.tvPersonnelStatistics = Utils.findRequiredViewAsType(source, R.id.tv_personnel_statistics, "field 'tvPersonnelStatistics'", TextView.class);
        target.llEntry = Utils.findRequiredViewAsType(source, R.id.ll_entry, "field 'llEntry'", LinearLayout.class);
        target.llExpense = Utils.findRequiredViewAsType(source, R.id.ll_expense, "field 'llExpense'", LinearLayout.class);
        // vLine is bound with findRequiredView and no target type, so it stays a plain View with
        // no cast check.
        target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
        target.tvPermissionsTitle = Utils.findRequiredViewAsType(source, R.id.tv_permissions_title, "field 'tvPermissionsTitle'", TextView.class);
        target.llPermissions = Utils.findRequiredViewAsType(source, R.id.ll_permissions, "field 'llPermissions'", LinearLayout.class);
        target.llActivation = Utils.findRequiredViewAsType(source, R.id.ll_activation, "field 'llActivation'", LinearLayout.class);
        target.llCoverage = Utils.findRequiredViewAsType(source, R.id.ll_coverage, "field 'llCoverage'", LinearLayout.class);
        target.rlPermissions = Utils.findRequiredViewAsType(source, R.id.rl_permissions, "field 'rlPermissions'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        CateringProductionPersonnelFragment target = this.target;
        // target is read and cleared before anything else, so a second unbind fails fast instead
        // of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pcPersonnel = null;
        target.tvPermissionsNumber = null;
        target.tvUseNumber = null;
        target.tvUnusedNumber = null;
        target.tvOneselfExpense = null;
        target.tvPublicExpense = null;
        target.ivBarGraph = null;
        target.ivSomeFigure = null;
        target.hbcExpense = null;
        target.lcCoverage = null;
        target.tvPersonnelStatistics = null;
        target.llEntry = null;
        target.llExpense = null;
        target.vLine = null;
        target.tvPermissionsTitle = null;
        target.llPermissions = null;
        target.llActivation = null;
        target.llCoverage = null;
        target.rlPermissions = null;

        // Removing the listeners drops the views' references to the fragment, which the anonymous
        // listeners capture.
        ivBarGraphView.setOnClickListener(null);
        ivBarGraphView = null;
        ivSomeFigureView.setOnClickListener(null);
        ivSomeFigureView = null;
    }
}
