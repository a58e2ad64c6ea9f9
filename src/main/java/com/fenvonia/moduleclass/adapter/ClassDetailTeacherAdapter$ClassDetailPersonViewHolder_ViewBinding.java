/*
 * Connects the four teacher row holder fields (row layout, round avatar, name and post text) to
 * views under a source view, and later releases them. The constructor fills each field from the
 * source, passing its layout id, a label and its expected view class. unbind clears the stored
 * target first and then nulls all four fields.
 */
package com.fenvonia.moduleclass.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleclass.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ClassDetailTeacherAdapter$ClassDetailPersonViewHolder_ViewBinding implements Unbinder {
  private ClassDetailTeacherAdapter.ClassDetailPersonViewHolder target;

  public ClassDetailTeacherAdapter$ClassDetailPersonViewHolder_ViewBinding(ClassDetailTeacherAdapter.ClassDetailPersonViewHolder target,
      View source) {
    this.target = target;

    target.rlPerson = Utils.findRequiredViewAsType(source, R.id.rl_person, "field 'rlPerson'", RelativeLayout.class);
    target.civClassDetailPersonIcon = Utils.findRequiredViewAsType(source, R.id.civ_class_detail_person_icon, "field 'civClassDetailPersonIcon'", CircleImageView.class);
    target.tvClassDetailPersonName = Utils.findRequiredViewAsType(source, R.id.tv_class_detail_person_name, "field 'tvClassDetailPersonName'", TextView.class);
    target.tvClassDetailPersonId = Utils.findRequiredViewAsType(source, R.id.tv_class_detail_person_id, "field 'tvClassDetailPersonId'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassDetailTeacherAdapter.ClassDetailPersonViewHolder target = this.target;
    // A second unbind finds target null and throws IllegalStateException instead of clearing
    // anything, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlPerson = null;
    target.civClassDetailPersonIcon = null;
    target.tvClassDetailPersonName = null;
    target.tvClassDetailPersonId = null;
  }
}
