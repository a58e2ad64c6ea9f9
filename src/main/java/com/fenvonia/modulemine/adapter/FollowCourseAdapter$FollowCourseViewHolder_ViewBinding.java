/*
 * Fills a FollowCourseViewHolder's eight view fields by looking up each id under the row's root
 * view and casting it to the field's type. unbind clears the same fields again. Binding runs once
 * per holder, from the holder's constructor through ButterKnife.bind, and unbind may be called
 * only once.
 */
package com.fenvonia.modulemine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulemine.R;

public class FollowCourseAdapter$FollowCourseViewHolder_ViewBinding implements Unbinder {
  private FollowCourseAdapter.FollowCourseViewHolder target;

  public FollowCourseAdapter$FollowCourseViewHolder_ViewBinding(FollowCourseAdapter.FollowCourseViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the inflated layout lacks the
    // id or the view has another type. The row layout must therefore contain all eight ids with
    // matching view types.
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
    FollowCourseAdapter.FollowCourseViewHolder target = this.target;
    // The target is read and nulled before the fields are cleared, so a repeated call finds null
    // and throws instead of clearing twice.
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
