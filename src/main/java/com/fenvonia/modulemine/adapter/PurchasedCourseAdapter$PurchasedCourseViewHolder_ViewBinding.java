/*
 * Links a purchased-course row to its holder. The constructor finds eight views by layout id
 * inside the row and stores each one in the holder field of the same name. unbind later sets those
 * fields back to null. The held target is the only state, so unbind can run just once.
 */
package com.fenvonia.modulemine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulemine.R;

public class PurchasedCourseAdapter$PurchasedCourseViewHolder_ViewBinding implements Unbinder {
  private PurchasedCourseAdapter.PurchasedCourseViewHolder target;

  /**
   * Each lookup is required and typed. A missing id, or a view of another class, stops binding
   * with an error that names the field, so a null is never left for onBindViewHolder to run into.
   */
  public PurchasedCourseAdapter$PurchasedCourseViewHolder_ViewBinding(PurchasedCourseAdapter.PurchasedCourseViewHolder target,
      View source) {
    this.target = target;

    target.ivTeachingGatherImg = Utils.findRequiredViewAsType(source, R.id.iv_teaching_gather_img, "field 'ivTeachingGatherImg'", ImageView.class);
    target.tvNew = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tvNew'", TextView.class);
    target.tvHot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tvHot'", TextView.class);
    target.rlCourseImg = Utils.findRequiredViewAsType(source, R.id.rl_course_img, "field 'rlCourseImg'", RelativeLayout.class);
    target.tvTeachingGatherName = Utils.findRequiredViewAsType(source, R.id.tv_teaching_gather_name, "field 'tvTeachingGatherName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PurchasedCourseAdapter.PurchasedCourseViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a second unbind reach the guard above and
    // throw.
    this.target = null;

    // After these assignments the holder keeps no reference to any of the row's views.
    target.ivTeachingGatherImg = null;
    target.tvNew = null;
    target.tvHot = null;
    target.rlCourseImg = null;
    target.tvTeachingGatherName = null;
    target.tvPrice = null;
    target.tvUpdateTime = null;
    target.llContent = null;
  }
}
