/*
 * Connects a PalistViewHolder to its option row. The constructor looks up the card, the single and
 * multiple option-number labels, the option text and the option image by id and assigns each one
 * to the holder, failing if any is missing or of the wrong type. unbind drops the target and nulls
 * those five fields.
 */
package com.fenvonia.modulecourse.adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class PalistAdapter$PalistViewHolder_ViewBinding implements Unbinder {

	private PalistAdapter.PalistViewHolder target;

	public PalistAdapter$PalistViewHolder_ViewBinding(PalistAdapter.PalistViewHolder target, View source) {
		this.target = target;

		target.cvItemPalist = Utils.findRequiredViewAsType(source, R.id.cv_item_palist, "field 'cvItemPalist'", CardView.class);
		target.tvSingleOptionNo = Utils.findRequiredViewAsType(source, R.id.tv_single_option_no, "field 'tvSingleOptionNo'", TextView.class);
		target.tvMultipleOptionNo = Utils.findRequiredViewAsType(source, R.id.tv_multiple_option_no, "field 'tvMultipleOptionNo'", TextView.class);
		target.tvOptionContent = Utils.findRequiredViewAsType(source, R.id.tv_option_content, "field 'tvOptionContent'", TextView.class);
		target.ivOptionImg = Utils.findRequiredViewAsType(source, R.id.iv_option_img, "field 'ivOptionImg'", ImageView.class);
	}

	@Override
	public void unbind() {
		PalistAdapter.PalistViewHolder target = this.target;
		// A cleared binding has a null target, which is how a repeated unbind is detected and
		// rejected.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.cvItemPalist = null;
		target.tvSingleOptionNo = null;
		target.tvMultipleOptionNo = null;
		target.tvOptionContent = null;
		target.ivOptionImg = null;
	}
}
