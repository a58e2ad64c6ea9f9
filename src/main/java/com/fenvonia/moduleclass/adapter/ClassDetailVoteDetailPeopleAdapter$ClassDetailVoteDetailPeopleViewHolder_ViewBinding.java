/*
 * Looks up the tv_hw_label TextView in a holder's item view and stores it in the holder's
 * tvHwLabel field, then clears that field again on unbind. The constructor does the lookup and
 * fails with a message naming the field if the view is missing or has another type, so it must run
 * before anything reads tvHwLabel.
 */
package com.fenvonia.moduleclass.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleclass.R;

public class ClassDetailVoteDetailPeopleAdapter$ClassDetailVoteDetailPeopleViewHolder_ViewBinding implements Unbinder {
  private ClassDetailVoteDetailPeopleAdapter.ClassDetailVoteDetailPeopleViewHolder target;

  public ClassDetailVoteDetailPeopleAdapter$ClassDetailVoteDetailPeopleViewHolder_ViewBinding(
      ClassDetailVoteDetailPeopleAdapter.ClassDetailVoteDetailPeopleViewHolder target, View source) {
    this.target = target;

    target.tvHwLabel = Utils.findRequiredViewAsType(source, R.id.tv_hw_label, 
        "field 'tvHwLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassDetailVoteDetailPeopleAdapter.ClassDetailVoteDetailPeopleViewHolder target = this.target;
    // The first unbind nulls target, so a second call fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHwLabel = null;
  }
}
