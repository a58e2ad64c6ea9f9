/*
 * Assigns the tile's image view to a CourseModuleViewHolder from its row view and clears it again
 * in unbind, which may run once.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class CourseModuleAdapter$CourseModuleViewHolder_ViewBinding implements Unbinder {
  private CourseModuleAdapter.CourseModuleViewHolder target;

  public CourseModuleAdapter$CourseModuleViewHolder_ViewBinding(
      CourseModuleAdapter.CourseModuleViewHolder target, View source) {
    this.target = target;

    // The id must exist in the item_course_type layout.
    target.ivModule = Utils.findRequiredViewAsType(source, R.id.iv_module, "field 'ivModule'", ImageView.class);
  }

  @Override
  public void unbind() {
    CourseModuleAdapter.CourseModuleViewHolder target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivModule = null;
  }
}
