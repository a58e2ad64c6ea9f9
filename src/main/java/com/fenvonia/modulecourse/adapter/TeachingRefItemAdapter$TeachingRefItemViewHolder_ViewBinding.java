/*
 * Fills the question holder's seven view fields by looking up each id in the row view, and clears
 * them again on unbind.
 */
package com.fenvonia.modulecourse.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

/**
 * Holds the holder only between construction and unbind; after unbind, target is null.
 */
public class TeachingRefItemAdapter$TeachingRefItemViewHolder_ViewBinding implements Unbinder {
  private TeachingRefItemAdapter.TeachingRefItemViewHolder target;

  public TeachingRefItemAdapter$TeachingRefItemViewHolder_ViewBinding(
      TeachingRefItemAdapter.TeachingRefItemViewHolder target, View source) {
    this.target = target;

    target.rvPilist = Utils.findRequiredViewAsType(source, R.id.rv_pilist, "field 'rvPilist'", RecyclerView.class);
    target.tvItemType = Utils.findRequiredViewAsType(source, R.id.tv_item_type, "field 'tvItemType'", TextView.class);
    target.rlHasUserAnswer = Utils.findRequiredViewAsType(source, R.id.rl_has_user_answer, "field 'rlHasUserAnswer'", RelativeLayout.class);
    target.tvHasUserAnswer = Utils.findRequiredViewAsType(source, R.id.tv_has_user_answer, "field 'tvHasUserAnswer'", TextView.class);
    target.ivRightOrWrong = Utils.findRequiredViewAsType(source, R.id.iv_right_or_wrong, "field 'ivRightOrWrong'", ImageView.class);
    target.tvItemContent = Utils.findRequiredViewAsType(source, R.id.tv_item_content, "field 'tvItemContent'", TextView.class);
    target.tvShowPalist = Utils.findRequiredViewAsType(source, R.id.tv_show_palist, "field 'tvShowPalist'", TextView.class);
  }

  @Override
  public void unbind() {
    TeachingRefItemAdapter.TeachingRefItemViewHolder target = this.target;
    // A second unbind finds target already null and throws IllegalStateException rather than
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field, including rvPilist, makes the holder drop all references to the row's
    // views while the holder object itself may live on.
    target.rvPilist = null;
    target.tvItemType = null;
    target.rlHasUserAnswer = null;
    target.tvHasUserAnswer = null;
    target.ivRightOrWrong = null;
    target.tvItemContent = null;
    target.tvShowPalist = null;
  }
}
