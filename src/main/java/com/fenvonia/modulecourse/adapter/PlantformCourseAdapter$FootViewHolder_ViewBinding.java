/*
 * Connects the footer holder to its layout by finding the load-more progress bar and text by id
 * and storing them in the holder. unbind nulls both fields and the stored target, and it throws
 * IllegalStateException when the binding is already cleared.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class PlantformCourseAdapter$FootViewHolder_ViewBinding implements Unbinder {

	private PlantformCourseAdapter.FootViewHolder target;

	public PlantformCourseAdapter$FootViewHolder_ViewBinding(PlantformCourseAdapter.FootViewHolder target,
			View source) {
		this.target = target;

		target.pbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_load_more, "field 'pbLoadMore'", ProgressBar.class);
		target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tv_load_more, "field 'tvLoadMore'", TextView.class);
	}

	@Override
	public void unbind() {
		PlantformCourseAdapter.FootViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.pbLoadMore = null;
		target.tvLoadMore = null;
	}
}
