/*
 * Connects the activity's annotated view fields to views in its layout and later releases them.
 * The constructor looks up each view by id under the given root with Utils.findRequiredViewAsType,
 * which checks the type and uses the field description in its error message. unbind sets the same
 * fields back to null.
 */
package com.yh.learningclan.foodmanagement.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.view.AdmiraltyView;

import de.hdodenhof.circleimageview.CircleImageView;

public class AdmiraltyDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Held from binding until unbind and null afterwards, which is how a second unbind is
     * detected.
     */
    private AdmiraltyDetailsActivity target;

    /**
     * Must run after the layout is set, because every lookup is required: a missing or mistyped
     * view among the thirteen makes the lookup throw.
     */
    public AdmiraltyDetailsActivity_ViewBinding(AdmiraltyDetailsActivity target, View source) {
        this.target = target;

        target.tlTitle = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'tlTitle'", Toolbar.class);
        target.civUnitPersonnelHead = Utils.findRequiredViewAsType(source, R.id.civ_unit_personnel_head, "field 'civUnitPersonnelHead'", CircleImageView.class);
        target.tvPeopleName = Utils.findRequiredViewAsType(source, R.id.tv_people_name, "field 'tvPeopleName'", TextView.class);
        target.tvPeoplePhone = Utils.findRequiredViewAsType(source, R.id.tv_people_phone, "field 'tvPeoplePhone'", TextView.class);
        target.tvAdmiraltyName = Utils.findRequiredViewAsType(source, R.id.tv_admiralty_name, "field 'tvAdmiraltyName'", TextView.class);
        target.rlAdmiraltyName = Utils.findRequiredViewAsType(source, R.id.rl_admiralty_name, "field 'rlAdmiraltyName'", RelativeLayout.class);
        target.pcPersonalLearning = Utils.findRequiredViewAsType(source, R.id.pc_personal_learning, "field 'pcPersonalLearning'", PieChart.class);
        target.tvHasComplete = Utils.findRequiredViewAsType(source, R.id.tv_has_complete, "field 'tvHasComplete'", TextView.class);
        target.avPractitionersHalf = Utils.findRequiredViewAsType(source, R.id.av_practitioners_half, "field 'avPractitionersHalf'", AdmiraltyView.class);
        target.avPractitionersAnswer = Utils.findRequiredViewAsType(source, R.id.av_practitioners_answer, "field 'avPractitionersAnswer'", AdmiraltyView.class);
        target.avPractitionersTime = Utils.findRequiredViewAsType(source, R.id.av_practitioners_time, "field 'avPractitionersTime'", AdmiraltyView.class);
        target.rvUnfinishedClass = Utils.findRequiredViewAsType(source, R.id.rv_unfinished_class, "field 'rvUnfinishedClass'", RecyclerView.class);
        target.tvTeachingGatherCount = Utils.findRequiredViewAsType(source, R.id.tv_teaching_gather_count, "field 'tvTeachingGatherCount'", TextView.class);
    }

    @Override
    public void unbind() {
        AdmiraltyDetailsActivity target = this.target;
        // A second call throws instead of quietly running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the check above trips on any later call.
        this.target = null;

        // Dropping each view reference means the activity object no longer holds any of the views.
        target.tlTitle = null;
        target.civUnitPersonnelHead = null;
        target.tvPeopleName = null;
        target.tvPeoplePhone = null;
        target.tvAdmiraltyName = null;
        target.rlAdmiraltyName = null;
        target.pcPersonalLearning = null;
        target.tvHasComplete = null;
        target.avPractitionersHalf = null;
        target.avPractitionersAnswer = null;
        target.avPractitionersTime = null;
        target.rvUnfinishedClass = null;
        target.tvTeachingGatherCount = null;
    }
}
