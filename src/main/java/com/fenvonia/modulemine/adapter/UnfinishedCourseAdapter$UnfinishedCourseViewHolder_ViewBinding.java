/*
 * Connects an unfinished-course row to its holder. It finds the set-name text view and the nested
 * lesson RecyclerView by id and stores both in the holder. unbind nulls them and clears the
 * target, so it may run only once.
 */
package com.fenvonia.modulemine.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulemine.R;

public class UnfinishedCourseAdapter$UnfinishedCourseViewHolder_ViewBinding implements Unbinder {
  private UnfinishedCourseAdapter.UnfinishedCourseViewHolder target;

  public UnfinishedCourseAdapter$UnfinishedCourseViewHolder_ViewBinding(UnfinishedCourseAdapter.UnfinishedCourseViewHolder target,
      View source) {
    this.target = target;

    target.tvTeachingGatherName = Utils.findRequiredViewAsType(source, R.id.tv_teaching_gather_name, "field 'tvTeachingGatherName'", TextView.class);
    // The row must contain a RecyclerView under this id, or binding fails instead of leaving
    // rvTeaching null.
    target.rvTeaching = Utils.findRequiredViewAsType(source, R.id.rv_teaching, "field 'rvTeaching'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UnfinishedCourseAdapter.UnfinishedCourseViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind throw at the guard.
    this.target = null;

    target.tvTeachingGatherName = null;
    target.rvTeaching = null;
  }
}
