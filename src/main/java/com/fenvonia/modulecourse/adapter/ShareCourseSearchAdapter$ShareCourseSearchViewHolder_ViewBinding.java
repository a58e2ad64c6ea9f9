/*
 * Fills the eight view fields of a ShareCourseSearchAdapter.ShareCourseSearchViewHolder from a row
 * view by resource id, and nulls them again on unbind. The row passed in must contain all eight
 * ids; the search adapter inflates item_share_course for this. A second unbind throws
 * IllegalStateException.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class ShareCourseSearchAdapter$ShareCourseSearchViewHolder_ViewBinding implements Unbinder {
  private ShareCourseSearchAdapter.ShareCourseSearchViewHolder target;

  public ShareCourseSearchAdapter$ShareCourseSearchViewHolder_ViewBinding(ShareCourseSearchAdapter.ShareCourseSearchViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another type, makes the lookup fail with an exception that names
    // the field from its description string.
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
    // The target is cleared before its fields, so a repeated unbind is detected and rejected
    // rather than run again.
    ShareCourseSearchAdapter.ShareCourseSearchViewHolder target = this.target;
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
