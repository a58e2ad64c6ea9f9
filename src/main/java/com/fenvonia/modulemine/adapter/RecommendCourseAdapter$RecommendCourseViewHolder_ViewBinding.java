/*
 * Links a recommended-course row to its holder. Eight views are looked up by layout id in the row
 * and written into the holder fields of matching name. unbind nulls the same fields and drops the
 * target, so a second unbind fails.
 */
package com.fenvonia.modulemine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulemine.R;

public class RecommendCourseAdapter$RecommendCourseViewHolder_ViewBinding implements Unbinder {
  private RecommendCourseAdapter.RecommendCourseViewHolder target;

  /**
   * Every lookup must find a view of the stated class. Otherwise binding stops with an error that
   * names the field, instead of leaving that field null.
   */
  public RecommendCourseAdapter$RecommendCourseViewHolder_ViewBinding(RecommendCourseAdapter.RecommendCourseViewHolder target,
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
    RecommendCourseAdapter.RecommendCourseViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any repeat call fail at the guard just above.
    this.target = null;

    // Releases each view reference the holder got from the constructor.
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
