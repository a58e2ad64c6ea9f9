/*
 * Attaches the photo, course name, subject and update-time views of one class-course row to a
 * ClassCourseAdapter.CourseViewHolder, and clears them on unbind. ButterKnife.bind in the holder's
 * constructor creates it with the row's root view.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class ClassCourseAdapter$CourseViewHolder_ViewBinding implements Unbinder {
    private ClassCourseAdapter.CourseViewHolder target;

    /**
     * Each lookup throws if source lacks the id or the view is not of the given class. The quoted
     * text names the field in that error.
     */
    public ClassCourseAdapter$CourseViewHolder_ViewBinding(ClassCourseAdapter.CourseViewHolder target, View source) {
        this.target = target;

        target.ivClassPhoto = Utils.findRequiredViewAsType(source, R.id.iv_class_photo, "field 'ivClassPhoto'", ImageView.class);
        target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
        target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
        target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
    }

    @Override
    public void unbind() {
        ClassCourseAdapter.CourseViewHolder target = this.target;
        // A second unbind throws here, because target is nulled before the fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivClassPhoto = null;
        target.tvCourseName = null;
        target.tvSubject = null;
        target.tvUpdateTime = null;
    }
}
