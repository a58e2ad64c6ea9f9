/*
 * Attaches the four views of TeacherAdapter.TeacherViewHolder, the avatar, name, ID text and
 * private-letter layout, by resource id inside the inflated member row. unbind afterwards nulls
 * each field so the holder stops referencing those views, and it may run only once.
 */
package com.fenvonia.moduleclass.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleclass.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TeacherAdapter$TeacherViewHolder_ViewBinding implements Unbinder {
  /**
   * Assigned in the constructor and nulled by unbind, which checks it to reject a repeated call.
   */
  private TeacherAdapter.TeacherViewHolder target;

  public TeacherAdapter$TeacherViewHolder_ViewBinding(TeacherAdapter.TeacherViewHolder target,
      View source) {
    this.target = target;

    // Each lookup passes the id, a string naming the field and the expected view class.
    target.cirTeacher = Utils.findRequiredViewAsType(source, R.id.cir_teacher, "field 'cirTeacher'", CircleImageView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    target.tvTeacherId = Utils.findRequiredViewAsType(source, R.id.tv_teacher_id, "field 'tvTeacherId'", TextView.class);
    target.llPrivateLetter = Utils.findRequiredViewAsType(source, R.id.ll_private_letter, "field 'llPrivateLetter'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TeacherAdapter.TeacherViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so any later unbind fails at the check above.
    this.target = null;

    target.cirTeacher = null;
    target.tvTeacherName = null;
    target.tvTeacherId = null;
    target.llPrivateLetter = null;
  }
}
