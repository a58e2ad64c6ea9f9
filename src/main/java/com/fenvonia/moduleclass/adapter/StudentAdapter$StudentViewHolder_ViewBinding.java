/*
 * Attaches the four views of StudentAdapter.StudentViewHolder, the avatar, name, ID text and
 * private-letter layout, by looking each up by resource id in the inflated member row. unbind then
 * nulls every field on the holder so the views are no longer referenced, and it can run only once.
 */
package com.fenvonia.moduleclass.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleclass.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class StudentAdapter$StudentViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which uses it to detect a repeated call.
   */
  private StudentAdapter.StudentViewHolder target;

  public StudentAdapter$StudentViewHolder_ViewBinding(StudentAdapter.StudentViewHolder target,
      View source) {
    this.target = target;

    // Each lookup names the field in a string alongside the id and expected class.
    target.cirTeacher = Utils.findRequiredViewAsType(source, R.id.cir_teacher, "field 'cirTeacher'", CircleImageView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    target.tvTeacherId = Utils.findRequiredViewAsType(source, R.id.tv_teacher_id, "field 'tvTeacherId'", TextView.class);
    target.llPrivateLetter = Utils.findRequiredViewAsType(source, R.id.ll_private_letter, "field 'llPrivateLetter'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StudentAdapter.StudentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a later unbind hits the IllegalStateException check above.
    this.target = null;

    target.cirTeacher = null;
    target.tvTeacherName = null;
    target.tvTeacherId = null;
    target.llPrivateLetter = null;
  }
}
