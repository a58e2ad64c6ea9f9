/*
 * Binds the views of an EmployedPersonnelFragment layout into the fragment's fields and wires two
 * image clicks to the fragment's handler methods. The constructor looks up each required view by
 * id in the source view and casts it to the field's type. It keeps the two clickable views so that
 * unbind can detach their listeners. unbind is meant to run once after binding: it drops the
 * target reference, nulls every bound field and removes both click listeners, and a second call
 * throws.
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

public class EmployedPersonnelFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled here; set to null by unbind, which is how a repeated unbind
     * is detected.
     */
    private EmployedPersonnelFragment target;

    /**
     * Kept only so unbind can remove the click listener from this view; the fragment field is
     * nulled separately.
     */
    private View viewIvBarGraph;

    private View viewIvSomeFigure;

    /**
     * Every lookup is "required": ButterKnife throws if an id is missing from source or the view
     * has the wrong type, and the quoted description names the field in that error.
     */
    public EmployedPersonnelFragment_ViewBinding(final EmployedPersonnelFragment target, View source) {
        this.target = target;

        // Reused for both clickable views: each is looked up first, then cast into its field,
        // remembered, and given a listener.
        View view;
        target.pcPersonnel = Utils.findRequiredViewAsType(source, R.id.pc_personnel, "field 'pcPersonnel'", PieChart.class);
        target.tvPermissionsNumber = Utils.findRequiredViewAsType(source, R.id.tv_permissions_number, "field 'tvPermissionsNumber'", TextView.class);
        target.tvUseNumber = Utils.findRequiredViewAsType(source, R.id.tv_use_number, "field 'tvUseNumber'", TextView.class);
        target.tvUnusedNumber = Utils.findRequiredViewAsType(source, R.id.tv_unused_number, "field 'tvUnusedNumber'", TextView.class);
        target.tvOneselfExpense = Utils.findRequiredViewAsType(source, R.id.tv_oneself_expense, "field 'tvOneselfExpense'", TextView.class);
        target.tvPublicExpense = Utils.findRequiredViewAsType(source, R.id.tv_public_expense, "field 'tvPublicExpense'", TextView.class);
        // A plain lookup is used so the same View can be both assigned to the field and given a
        // listener; the description names the method too, so a missing view reports both.
        view = Utils.findRequiredView(source, R.id.iv_bar_graph, "field 'ivBarGraph' and method 'onIvBarGraphClicked'");
        target.ivBarGraph = Utils.castView(view, R.id.iv_bar_graph, "field 'ivBarGraph'", ImageView.class);
        viewIvBarGraph = view;
        // The debouncing listener drops rapid repeat clicks before forwarding one to the
        // fragment's handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onIvBarGraphClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_some_figure, "field 'ivSomeFigure' and method 'onIvSomeFigureClicked'");
        target.ivSomeFigure = Utils.castView(view, R.id.iv_some_figure, "field 'ivSomeFigure'", ImageView.class);
        viewIvSomeFigure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onIvSomeFigureClicked();
            }
        });
        target.hbcExpense = Utils.findRequiredViewAsType(source, R.id.hbc_expense, "field 'hbcExpense'", HorizontalBarChart.class);
        target.lcCoverage = Utils.findRequiredViewAsType(source, R.id.lc_coverage, "field 'lcCoverage'", LineChart.class);
        target.tvPersonnelStatistics = Utils.findRequiredViewAsType(source, R.id.tv_personnel_statistics, "field 'tvPersonnelStatistics'", TextView.class);
        target.llEntry = Utils.findRequiredViewAsType(source, R.id.ll_entry, "field 'llEntry'", LinearLayout.class);
        target.llExpense = Utils.findRequiredViewAsType(source, R.id.ll_expense, "field 'llExpense'", LinearLayout.class);
        // Bound as a plain View with no cast, since no narrower type is needed for this field.
        target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
        target.tvPermissionsTitle = Utils.findRequiredViewAsType(source, R.id.tv_permissions_title, "field 'tvPermissionsTitle'", TextView.class);
        target.llPermissions = Utils.findRequiredViewAsType(source, R.id.ll_permissions, "field 'llPermissions'", LinearLayout.class);
        target.llActivation = Utils.findRequiredViewAsType(source, R.id.ll_activation, "field 'llActivation'", LinearLayout.class);
        target.llCoverage = Utils.findRequiredViewAsType(source, R.id.ll_coverage, "field 'llCoverage'", LinearLayout.class);
        target.rlPermissions = Utils.findRequiredViewAsType(source, R.id.rl_permissions, "field 'rlPermissions'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so the fields can still be cleared after this.target is nulled.
        EmployedPersonnelFragment target = this.target;
        // Guards against a second unbind, which would otherwise hit null fields and null listener
        // holders.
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

        // Listeners are removed before the references are dropped so the detached views no longer
        // call back into the fragment.
        viewIvBarGraph.setOnClickListener(null);
        viewIvBarGraph = null;
        viewIvSomeFigure.setOnClickListener(null);
        viewIvSomeFigure = null;
    }
}
