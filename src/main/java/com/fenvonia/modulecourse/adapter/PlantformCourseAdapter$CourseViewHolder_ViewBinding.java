/*
 * Connects a PlantformCourseAdapter CourseViewHolder to its row layout. The constructor looks up
 * the cover image, the name text and the collected marker by id and stores each one in the holder,
 * failing if any is missing or of another type. unbind nulls those three fields and the target,
 * and a second call throws IllegalStateException.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class PlantformCourseAdapter$CourseViewHolder_ViewBinding implements Unbinder {

	private PlantformCourseAdapter.CourseViewHolder target;

	public PlantformCourseAdapter$CourseViewHolder_ViewBinding(PlantformCourseAdapter.CourseViewHolder target,
			View source) {
		this.target = target;

		target.ivTeachingGatherImg = Utils.findRequiredViewAsType(source, R.id.iv_teaching_gather_img, "field 'ivTeachingGatherImg'", ImageView.class);
		target.tvTeachingGatherName = Utils.findRequiredViewAsType(source, R.id.tv_teaching_gather_name, "field 'tvTeachingGatherName'", TextView.class);
		target.tvIsCollected = Utils.findRequiredViewAsType(source, R.id.tv_is_collected, "field 'tvIsCollected'", TextView.class);
	}

	@Override
	public void unbind() {
		PlantformCourseAdapter.CourseViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ivTeachingGatherImg = null;
		target.tvTeachingGatherName = null;
		target.tvIsCollected = null;
	}
}
