/*
 * Wires a VoteAdapter.VoteViewHolder to one vote row. The constructor looks up the icon, name,
 * type, time and go-vote views by id in the inflated row and assigns them to the holder's fields.
 * unbind sets those same five fields to null. The holder is kept until unbind, which may run only
 * once because it clears target and throws on a second call.
 */
package com.fenvonia.moduleclass.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleclass.R;

public class VoteAdapter$VoteViewHolder_ViewBinding implements Unbinder {
  private VoteAdapter.VoteViewHolder target;

  public VoteAdapter$VoteViewHolder_ViewBinding(VoteAdapter.VoteViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the row lacks the id or the view is not of the requested
    // class, so the row layout must contain all five views with matching types.
    target.ivClassDetailVoteIcon = Utils.findRequiredViewAsType(source, R.id.iv_class_detail_vote_icon, "field 'ivClassDetailVoteIcon'", ImageView.class);
    target.tvClassDetailVoteName = Utils.findRequiredViewAsType(source, R.id.tv_class_detail_vote_name, "field 'tvClassDetailVoteName'", TextView.class);
    target.tvClassDetailVoteType = Utils.findRequiredViewAsType(source, R.id.tv_class_detail_vote_type, "field 'tvClassDetailVoteType'", TextView.class);
    target.tvClassDetailVoteTime = Utils.findRequiredViewAsType(source, R.id.tv_class_detail_vote_time, "field 'tvClassDetailVoteTime'", TextView.class);
    target.tvClassDetailVoteGoVote = Utils.findRequiredViewAsType(source, R.id.tv_class_detail_vote_go_vote, "field 'tvClassDetailVoteGoVote'", TextView.class);
  }

  @Override
  public void unbind() {
    VoteAdapter.VoteViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClassDetailVoteIcon = null;
    target.tvClassDetailVoteName = null;
    target.tvClassDetailVoteType = null;
    target.tvClassDetailVoteTime = null;
    target.tvClassDetailVoteGoVote = null;
  }
}
