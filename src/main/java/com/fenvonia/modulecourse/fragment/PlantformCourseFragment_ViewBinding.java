/*
 * Binds PlantformCourseFragment's placeholder panel, course list and refresh layout to its fields
 * from the inflated view, and clears them in unbind(). Each lookup throws with the field name in
 * the message if the id is absent or the view is of another type.
 */
package com.fenvonia.modulecourse.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class PlantformCourseFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by the first unbind(); a second unbind() finds null and
   * throws IllegalStateException.
   */
  private PlantformCourseFragment target;

  public PlantformCourseFragment_ViewBinding(PlantformCourseFragment target, View source) {
    this.target = target;

    target.llFragmentPlantfromCourseNoData = Utils.findRequiredViewAsType(source, R.id.ll_fragment_plantfrom_course_no_data, "field 'llFragmentPlantfromCourseNoData'", LinearLayout.class);
    target.rvFragmentPlantfromCourse = Utils.findRequiredViewAsType(source, R.id.rv_fragment_plantfrom_course, "field 'rvFragmentPlantfromCourse'", RecyclerView.class);
    target.srlFragmentPlantfromCourse = Utils.findRequiredViewAsType(source, R.id.srl_fragment_plantfrom_course, "field 'srlFragmentPlantfromCourse'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PlantformCourseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llFragmentPlantfromCourseNoData = null;
    target.rvFragmentPlantfromCourse = null;
    target.srlFragmentPlantfromCourse = null;
  }
}
