/*
 * Connects the activity's @BindView fields to the inflated layout. The constructor looks up each
 * id in the source view, casts it to the field's type and assigns it to the activity. unbind nulls
 * every field and drops the activity reference, so it may run only once.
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

public class FoodSafetyPersonnelCheckActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and this null value is how a second call is detected.
   */
  private FoodSafetyPersonnelCheckActivity target;

  public FoodSafetyPersonnelCheckActivity_ViewBinding(FoodSafetyPersonnelCheckActivity target,
      View source) {
    this.target = target;

    // Fails if the id is absent or has another type, and the quoted field name appears in the
    // error.
    target.tlTitle = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'tlTitle'", Toolbar.class);
    target.civUnitPersonnelHead = Utils.findRequiredViewAsType(source, R.id.civ_unit_personnel_head, "field 'civUnitPersonnelHead'", CircleImageView.class);
    target.tvPeopleName = Utils.findRequiredViewAsType(source, R.id.tv_people_name, "field 'tvPeopleName'", TextView.class);
    target.tvPeoplePhone = Utils.findRequiredViewAsType(source, R.id.tv_people_phone, "field 'tvPeoplePhone'", TextView.class);
    target.tvFoodSafetyName = Utils.findRequiredViewAsType(source, R.id.tv_food_safety_name, "field 'tvFoodSafetyName'", TextView.class);
    target.rlFoodSafetyName = Utils.findRequiredViewAsType(source, R.id.rl_food_safety_name, "field 'rlFoodSafetyName'", RelativeLayout.class);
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
    FoodSafetyPersonnelCheckActivity target = this.target;
    // A second unbind call throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing each view reference lets the views be collected even if the activity object is
    // kept alive.
    target.tlTitle = null;
    target.civUnitPersonnelHead = null;
    target.tvPeopleName = null;
    target.tvPeoplePhone = null;
    target.tvFoodSafetyName = null;
    target.rlFoodSafetyName = null;
    target.pcPersonalLearning = null;
    target.tvHasComplete = null;
    target.avPractitionersHalf = null;
    target.avPractitionersAnswer = null;
    target.avPractitionersTime = null;
    target.rvUnfinishedClass = null;
    target.tvTeachingGatherCount = null;
  }
}
