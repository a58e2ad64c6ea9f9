/*
 * Connects a LabelNameViewHolder to its row layout: the constructor finds the label text view by
 * id and stores it in the holder, failing if the view is missing or of another type. unbind clears
 * that field and the stored target.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class LabelNameAdapter$LabelNameViewHolder_ViewBinding implements Unbinder {

	private LabelNameAdapter.LabelNameViewHolder target;

	public LabelNameAdapter$LabelNameViewHolder_ViewBinding(LabelNameAdapter.LabelNameViewHolder target, View source) {
		this.target = target;

		target.tvLabelName = Utils.findRequiredViewAsType(source, R.id.tv_label_name, "field 'tvLabelName'", TextView.class);
	}

	@Override
	public void unbind() {
		LabelNameAdapter.LabelNameViewHolder target = this.target;
		// A null target marks a binding that is already cleared, so a second unbind throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvLabelName = null;
	}
}
