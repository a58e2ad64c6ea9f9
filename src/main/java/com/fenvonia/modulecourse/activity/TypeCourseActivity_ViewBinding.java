/*
 * Looks up the toolbar, course list and empty-state layout by id under the source view and assigns
 * them to TypeCourseActivity's fields. Each lookup throws if the id is missing or the view has the
 * wrong type. unbind sets those fields to null and may be called only once, since it clears its
 * own target first and throws on a second call.
 */
package com.fenvonia.modulecourse.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class TypeCourseActivity_ViewBinding implements Unbinder {
  private TypeCourseActivity target;

  public TypeCourseActivity_ViewBinding(TypeCourseActivity target, View source) {
    this.target = target;

    target.tbContent = Utils.findRequiredViewAsType(source, R.id.tb_content, "field 'tbContent'", Toolbar.class);
    target.rvTypeCourse = Utils.findRequiredViewAsType(source, R.id.rv_type_course, "field 'rvTypeCourse'", RecyclerView.class);
    target.llTypeCourseNoData = Utils.findRequiredViewAsType(source, R.id.ll_type_course_no_data, "field 'llTypeCourseNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TypeCourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated call stops at the guard above.
    this.target = null;

    target.tbContent = null;
    target.rvTypeCourse = null;
    target.llTypeCourseNoData = null;
  }
}
