/*
 * Attaches the image, name and update-time views of one collected-course row to a
 * CollectedCourseAdapter.CourseViewHolder, and clears them on unbind. ButterKnife.bind in the
 * holder's constructor creates it.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class CollectedCourseAdapter$CourseViewHolder_ViewBinding implements Unbinder {
    private CollectedCourseAdapter.CourseViewHolder target;

    /**
     * Each lookup throws when source lacks the id or the view is of another class, naming the
     * quoted field in the error.
     */
    public CollectedCourseAdapter$CourseViewHolder_ViewBinding(CollectedCourseAdapter.CourseViewHolder target, View source) {
        this.target = target;

        target.ivTeachingGatherImg = Utils.findRequiredViewAsType(source, R.id.iv_teaching_gather_img, "field 'ivTeachingGatherImg'", ImageView.class);
        target.tvTeachingGatherName = Utils.findRequiredViewAsType(source, R.id.tv_teaching_gather_name, "field 'tvTeachingGatherName'", TextView.class);
        target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
    }

    @Override
    public void unbind() {
        CollectedCourseAdapter.CourseViewHolder target = this.target;
        // Nulling target before the fields makes a repeat unbind throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTeachingGatherImg = null;
        target.tvTeachingGatherName = null;
        target.tvUpdateTime = null;
    }
}
