/*
 * Binds the eight view fields of a TypeCourseAdapter.TypeCourseViewHolder to views found by id
 * under a row's root view, and clears them again on unbind. The constructor does every lookup at
 * once, so a missing or wrongly typed view fails when the binding is built rather than at first
 * use. Each binding may be unbound once.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class TypeCourseAdapter$TypeCourseViewHolder_ViewBinding implements Unbinder {
  private TypeCourseAdapter.TypeCourseViewHolder target;

  /**
   * Each lookup takes the view id, a field description used in the failure message, and the class
   * the view must have.
   */
  public TypeCourseAdapter$TypeCourseViewHolder_ViewBinding(TypeCourseAdapter.TypeCourseViewHolder target, View source) {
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
    TypeCourseAdapter.TypeCourseViewHolder target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once
    // per binding.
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
