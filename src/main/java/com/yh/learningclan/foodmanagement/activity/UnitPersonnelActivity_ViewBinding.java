/*
 * Connects each annotated view field of the unit-personnel screen to its view in the inflated
 * layout, and detaches them again. The constructor looks up every view by id inside source, checks
 * its type and assigns it to the field. unbind clears all fourteen fields and the stored target,
 * and it may succeed only once.
 */
package com.yh.learningclan.foodmanagement.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.view.AdmiraltyView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * description ：单位人员
 */

public class UnitPersonnelActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; a null value marks the bindings as cleared.
     */
    private UnitPersonnelActivity target;

    public UnitPersonnelActivity_ViewBinding(UnitPersonnelActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view has another
        // type; the quoted field name appears in that error message.
        target.tlTitle = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'tlTitle'", Toolbar.class);
        target.civUnitPersonnelHead = Utils.findRequiredViewAsType(source, R.id.civ_unit_personnel_head, "field 'civUnitPersonnelHead'", CircleImageView.class);
        target.tvPeopleName = Utils.findRequiredViewAsType(source, R.id.tv_people_name, "field 'tvPeopleName'", TextView.class);
        target.tvPeoplePhone = Utils.findRequiredViewAsType(source, R.id.tv_people_phone, "field 'tvPeoplePhone'", TextView.class);
        target.tvPeopleType = Utils.findRequiredViewAsType(source, R.id.tv_people_type, "field 'tvPeopleType'", TextView.class);
        target.ivPeopleAdministrator = Utils.findRequiredViewAsType(source, R.id.iv_people_administrator, "field 'ivPeopleAdministrator'", ImageView.class);
        target.tvAffiliatedUnit = Utils.findRequiredViewAsType(source, R.id.tv_affiliated_unit, "field 'tvAffiliatedUnit'", TextView.class);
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
        UnitPersonnelActivity target = this.target;
        // A second unbind fails here instead of silently nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the activity's references to its views, so it no longer holds
        // them after unbind.
        target.tlTitle = null;
        target.civUnitPersonnelHead = null;
        target.tvPeopleName = null;
        target.tvPeoplePhone = null;
        target.tvPeopleType = null;
        target.ivPeopleAdministrator = null;
        target.tvAffiliatedUnit = null;
        target.pcPersonalLearning = null;
        target.tvHasComplete = null;
        target.avPractitionersHalf = null;
        target.avPractitionersAnswer = null;
        target.avPractitionersTime = null;
        target.rvUnfinishedClass = null;
        target.tvTeachingGatherCount = null;
    }
}
