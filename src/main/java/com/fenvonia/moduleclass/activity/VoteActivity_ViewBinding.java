/*
 * Connects the four VoteActivity view fields to views under a source view, and later releases
 * them. The constructor fills the toolbar, list, no-data layout and refresh layout fields from the
 * source, passing each field's layout id, a label and its expected view class. unbind clears the
 * stored target first and then nulls the four fields on the activity.
 */
package com.fenvonia.moduleclass.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleclass.R;

public class VoteActivity_ViewBinding implements Unbinder {
  private VoteActivity target;

  public VoteActivity_ViewBinding(VoteActivity target, View source) {
    this.target = target;

    target.tbClassDetailVote = Utils.findRequiredViewAsType(source, R.id.tb_class_detail_vote, "field 'tbClassDetailVote'", Toolbar.class);
    target.rvClassDetailVote = Utils.findRequiredViewAsType(source, R.id.rv_class_detail_vote, "field 'rvClassDetailVote'", RecyclerView.class);
    target.llClassDetailVoteNoData = Utils.findRequiredViewAsType(source, R.id.ll_class_detail_vote_no_data, "field 'llClassDetailVoteNoData'", LinearLayout.class);
    target.srlClassDetailVote = Utils.findRequiredViewAsType(source, R.id.srl_class_detail_vote, "field 'srlClassDetailVote'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    VoteActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException, so it must be
    // called at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbClassDetailVote = null;
    target.rvClassDetailVote = null;
    target.llClassDetailVoteNoData = null;
    target.srlClassDetailVote = null;
  }
}
