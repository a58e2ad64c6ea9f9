/*
 * Binds the two views of PlantformCourseListActivity.HeadViewHolder, the lesson RecyclerView and
 * the preview-section LinearLayout. It looks each one up by id in the given source view and casts
 * it to its field's type. unbind nulls both fields and drops the target, so a binding can be
 * cleared only once.
 */
package com.fenvonia.modulecourse.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class PlantformCourseListActivity$HeadViewHolder_ViewBinding implements Unbinder {
    private PlantformCourseListActivity.HeadViewHolder target;

    public PlantformCourseListActivity$HeadViewHolder_ViewBinding(PlantformCourseListActivity.HeadViewHolder target, View source) {
        this.target = target;

        // Both lookups are required, so a header layout missing either id fails here rather than
        // leaving a null field for later code to hit.
        target.rvCourseList = Utils.findRequiredViewAsType(source, R.id.rv_course_list, "field 'rvCourseList'", RecyclerView.class);
        target.llForeCourseList = Utils.findRequiredViewAsType(source, R.id.ll_fore_course_list, "field 'llForeCourseList'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PlantformCourseListActivity.HeadViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of clearing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCourseList = null;
        target.llForeCourseList = null;
    }
}
