package com.fenvonia.modulemine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulemine.AppResources;

/**
 * Binding that fills the holder's view fields by id and clears them on unbind.
 */
public class RecommendCourseAdapter$RecommendCourseViewHolder_ViewBinding implements Unbinder {
  private RecommendCourseAdapter.RecommendCourseViewHolder target;

  public RecommendCourseAdapter$RecommendCourseViewHolder_ViewBinding(RecommendCourseAdapter.RecommendCourseViewHolder target,
      View source) {
    this.target = target;

    // The field name in each lookup identifies which view is missing or of the wrong type.
    target.ivTeachingGatherImg = Utils.a(source, AppResources.IdRes.iv_teaching_gather_img, "field 'ivTeachingGatherImg'", ImageView.class);
    target.tvNew = Utils.a(source, AppResources.IdRes.tv_new, "field 'tvNew'", TextView.class);
    target.tvHot = Utils.a(source, AppResources.IdRes.tv_hot, "field 'tvHot'", TextView.class);
    target.rlCourseImg = Utils.a(source, AppResources.IdRes.rl_course_img, "field 'rlCourseImg'", RelativeLayout.class);
    target.tvTeachingGatherName = Utils.a(source, AppResources.IdRes.tv_teaching_gather_name, "field 'tvTeachingGatherName'", TextView.class);
    target.tvPrice = Utils.a(source, AppResources.IdRes.tv_price, "field 'tvPrice'", TextView.class);
    target.tvUpdateTime = Utils.a(source, AppResources.IdRes.tv_update_time, "field 'tvUpdateTime'", TextView.class);
    target.llContent = Utils.a(source, AppResources.IdRes.ll_content, "field 'llContent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RecommendCourseAdapter.RecommendCourseViewHolder target = this.target;
    // A second unbind throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
