/*
 * Links each of the fragment's nine ring fields to its view in the inflated layout, and clears
 * them again on unbind. The constructor does all the lookups at once, so a missing or wrongly
 * typed view fails when binding rather than at first use.
 */
package com.yh.learningclan.foodmanagement.fragment;

import com.yh.learningclan.foodmanagement.R;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yh.learningclan.foodmanagement.view.AdmiraltyView;

public class RegulatoryEmployedCourseFragment_ViewBinding implements Unbinder {

    /**
     * Null after unbind; this is what makes a second unbind call detectable.
     */
    private RegulatoryEmployedCourseFragment target;

    public RegulatoryEmployedCourseFragment_ViewBinding(RegulatoryEmployedCourseFragment target, View source) {
        this.target = target;

        // Throws if the id is absent from source or is not an AdmiraltyView. The quoted field name
        // is used in that error message.
        target.avPractitionersHalf = Utils.findRequiredViewAsType(source, R.id.av_practitioners_half, "field 'avPractitionersHalf'", AdmiraltyView.class);
        target.avPractitionersAnswer = Utils.findRequiredViewAsType(source, R.id.av_practitioners_answer, "field 'avPractitionersAnswer'", AdmiraltyView.class);
        target.avPractitionersTime = Utils.findRequiredViewAsType(source, R.id.av_practitioners_time, "field 'avPractitionersTime'", AdmiraltyView.class);
        target.avFoodCirculationHalf = Utils.findRequiredViewAsType(source, R.id.av_food_circulation_half, "field 'avFoodCirculationHalf'", AdmiraltyView.class);
        target.avFoodCirculationAnswer = Utils.findRequiredViewAsType(source, R.id.av_food_circulation_answer, "field 'avFoodCirculationAnswer'", AdmiraltyView.class);
        target.avFoodCirculationTime = Utils.findRequiredViewAsType(source, R.id.av_food_circulation_time, "field 'avFoodCirculationTime'", AdmiraltyView.class);
        target.avProductionHalf = Utils.findRequiredViewAsType(source, R.id.av_production_half, "field 'avProductionHalf'", AdmiraltyView.class);
        target.avProductionAnswer = Utils.findRequiredViewAsType(source, R.id.av_production_answer, "field 'avProductionAnswer'", AdmiraltyView.class);
        target.avProductionTime = Utils.findRequiredViewAsType(source, R.id.av_production_time, "field 'avProductionTime'", AdmiraltyView.class);
    }

    @Override
    public void unbind() {
        RegulatoryEmployedCourseFragment target = this.target;
        // Guards against a repeated unbind, which would otherwise run silently against a cleared
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so the binding stops holding the fragment.
        this.target = null;

        // Dropping these references lets the destroyed view hierarchy be freed while the fragment
        // instance lives on.
        target.avPractitionersHalf = null;
        target.avPractitionersAnswer = null;
        target.avPractitionersTime = null;
        target.avFoodCirculationHalf = null;
        target.avFoodCirculationAnswer = null;
        target.avFoodCirculationTime = null;
        target.avProductionHalf = null;
        target.avProductionAnswer = null;
        target.avProductionTime = null;
    }
}
