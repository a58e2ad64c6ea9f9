/*
 * Connects a PiListViewHolder to its layout by finding the single image view by id and storing it
 * in the holder. unbind clears that field and the stored target, and it throws
 * IllegalStateException when called a second time.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class PiListAdapter$PiListViewHolder_ViewBinding implements Unbinder {

	private PiListAdapter.PiListViewHolder target;

	public PiListAdapter$PiListViewHolder_ViewBinding(PiListAdapter.PiListViewHolder target, View source) {
		this.target = target;

		target.ivPilist = Utils.findRequiredViewAsType(source, R.id.iv_pilist, "field 'ivPilist'", ImageView.class);
	}

	@Override
	public void unbind() {
		PiListAdapter.PiListViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ivPilist = null;
	}
}
