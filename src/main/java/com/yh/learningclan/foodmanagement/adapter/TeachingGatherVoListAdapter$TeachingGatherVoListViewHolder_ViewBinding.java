/*
 * Binds the course-group holder's title text and nested lesson list from views found by id in the
 * row, and clears both references on unbind.
 */
package com.yh.learningclan.foodmanagement.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yh.learningclan.foodmanagement.R;

public class TeachingGatherVoListAdapter$TeachingGatherVoListViewHolder_ViewBinding implements Unbinder {
    private TeachingGatherVoListAdapter.TeachingGatherVoListViewHolder target;

    public TeachingGatherVoListAdapter$TeachingGatherVoListViewHolder_ViewBinding(
            TeachingGatherVoListAdapter.TeachingGatherVoListViewHolder target, View source) {
        this.target = target;

        target.tvTeachingGatherName = Utils.findRequiredViewAsType(source, R.id.tv_teaching_gather_name, "field 'tvTeachingGatherName'", TextView.class);
        // The nested list is looked up as a RecyclerView, so the view with this id must be one or
        // the lookup throws.
        target.rvTeachingVolist = Utils.findRequiredViewAsType(source, R.id.rv_teaching_volist, "field 'rvTeachingVolist'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TeachingGatherVoListAdapter.TeachingGatherVoListViewHolder target = this.target;
        // A second unbind throws, since target is already null by then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTeachingGatherName = null;
        target.rvTeachingVolist = null;
    }
}
