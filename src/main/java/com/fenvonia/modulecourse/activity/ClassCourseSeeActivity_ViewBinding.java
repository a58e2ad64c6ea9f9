/*
 * Fills ClassCourseSeeActivity's eight view fields from a source view and sets them back to null
 * in unbind. The constructor looks up each field once by id and type. unbind may run only once: it
 * clears target first, so a second call throws.
 */
package com.fenvonia.modulecourse.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class ClassCourseSeeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null here marks the bindings as cleared.
   */
  private ClassCourseSeeActivity target;

  public ClassCourseSeeActivity_ViewBinding(ClassCourseSeeActivity target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType looks up each id in source and casts it to the given class; the
    // quoted field name is used to describe a failed lookup.
    target.tbContent = Utils.findRequiredViewAsType(source, R.id.tb_content, "field 'tbContent'", Toolbar.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.tvClassTime = Utils.findRequiredViewAsType(source, R.id.tv_class_time, "field 'tvClassTime'", TextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.rvLabel = Utils.findRequiredViewAsType(source, R.id.rv_label, "field 'rvLabel'", RecyclerView.class);
    target.tvGatherDesc = Utils.findRequiredViewAsType(source, R.id.tv_gather_desc, "field 'tvGatherDesc'", TextView.class);
    target.rvClassHour = Utils.findRequiredViewAsType(source, R.id.rv_class_hour, "field 'rvClassHour'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClassCourseSeeActivity target = this.target;
    // A second unbind finds target already null and fails with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so even a partly finished unbind counts as done.
    this.target = null;

    // Once unbind has run, any code reading these activity fields sees null.
    target.tbContent = null;
    target.tvCourseName = null;
    target.tvClassName = null;
    target.tvClassTime = null;
    target.tvLabel = null;
    target.rvLabel = null;
    target.tvGatherDesc = null;
    target.rvClassHour = null;
  }
}
