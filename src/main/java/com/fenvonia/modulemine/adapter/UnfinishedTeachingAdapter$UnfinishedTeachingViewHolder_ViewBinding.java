/*
 * Binds a lesson row's holder by finding the plan-name text view and the clickable row layout by
 * id. unbind nulls both fields and the target, which allows only one unbind.
 */
package com.fenvonia.modulemine.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulemine.R;

public class UnfinishedTeachingAdapter$UnfinishedTeachingViewHolder_ViewBinding implements Unbinder {
  private UnfinishedTeachingAdapter.UnfinishedTeachingViewHolder target;

  public UnfinishedTeachingAdapter$UnfinishedTeachingViewHolder_ViewBinding(
      UnfinishedTeachingAdapter.UnfinishedTeachingViewHolder target, View source) {
    this.target = target;

    target.tvPlanName = Utils.findRequiredViewAsType(source, R.id.tv_plan_name, "field 'tvPlanName'", TextView.class);
    // A missing id or a view that is not a LinearLayout stops binding with an error naming the
    // field.
    target.llItemTeaching = Utils.findRequiredViewAsType(source, R.id.ll_item_teaching, "field 'llItemTeaching'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UnfinishedTeachingAdapter.UnfinishedTeachingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target cleared here, a second unbind throws at the guard.
    this.target = null;

    target.tvPlanName = null;
    target.llItemTeaching = null;
  }
}
