/*
 * Fills the four view fields of a ShareCourseHourAdapter.ShareCourseHourViewHolder from its row
 * view by resource id, and nulls them on unbind, which throws IllegalStateException if called a
 * second time.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class ShareCourseHourAdapter$ShareCourseHourViewHolder_ViewBinding implements Unbinder {
  private ShareCourseHourAdapter.ShareCourseHourViewHolder target;

  public ShareCourseHourAdapter$ShareCourseHourViewHolder_ViewBinding(ShareCourseHourAdapter.ShareCourseHourViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the field if the id is missing from the
    // row layout or the view has another type.
    target.tvCourseListName = Utils.findRequiredViewAsType(source, R.id.tv_course_list_name, "field 'tvCourseListName'", TextView.class);
    target.tvNoFinish = Utils.findRequiredViewAsType(source, R.id.tv_no_finish, "field 'tvNoFinish'", TextView.class);
    target.tvTryToLearn = Utils.findRequiredViewAsType(source, R.id.tv_try_to_learn, "field 'tvTryToLearn'", TextView.class);
    target.ivNotUnlocked = Utils.findRequiredViewAsType(source, R.id.iv_not_unlocked, "field 'ivNotUnlocked'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Nulling this.target before the fields are cleared is what lets a repeat call be detected.
    ShareCourseHourAdapter.ShareCourseHourViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCourseListName = null;
    target.tvNoFinish = null;
    target.tvTryToLearn = null;
    target.ivNotUnlocked = null;
  }
}
