/*
 * Fills the eight view fields of a ShareCourseAdapter.ShareCourseViewHolder from its item view,
 * and clears them again on unbind. The constructor looks up each field by resource id inside the
 * given source view, so the layout passed in must contain every id listed. Unbind may run only
 * once per instance.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class ShareCourseAdapter$ShareCourseViewHolder_ViewBinding implements Unbinder {
  private ShareCourseAdapter.ShareCourseViewHolder target;

  /**
   * Every lookup is required. If the id is absent, or the view has another type,
   * Utils.findRequiredViewAsType fails with an exception whose message uses the quoted field
   * description.
   */
  public ShareCourseAdapter$ShareCourseViewHolder_ViewBinding(ShareCourseAdapter.ShareCourseViewHolder target,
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
    // The target is copied to a local and the field is nulled first, so a second unbind call finds
    // null and throws IllegalStateException instead of clearing twice.
    ShareCourseAdapter.ShareCourseViewHolder target = this.target;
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
