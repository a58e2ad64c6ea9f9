/*
 * Assigns MyPurchasedActivity's four view fields by id from the source view and nulls them on
 * unbind. It binds no click handlers, so unbind has no listeners to remove. Each lookup throws if
 * its id is missing or the view has another type.
 */
package com.fenvonia.modulemine.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulemine.R;

public class MyPurchasedActivity_ViewBinding implements Unbinder {
  private MyPurchasedActivity target;

  public MyPurchasedActivity_ViewBinding(MyPurchasedActivity target, View source) {
    this.target = target;

    target.tbMyPurchased = Utils.findRequiredViewAsType(source, R.id.tb_my_purchased, "field 'tbMyPurchased'", Toolbar.class);
    target.rvMyPurchased = Utils.findRequiredViewAsType(source, R.id.rv_my_purchased, "field 'rvMyPurchased'", RecyclerView.class);
    target.llActivityMessageNoData = Utils.findRequiredViewAsType(source, R.id.ll_activity_message_no_data, "field 'llActivityMessageNoData'", LinearLayout.class);
    target.srlMyPurchased = Utils.findRequiredViewAsType(source, R.id.srl_my_purchased, "field 'srlMyPurchased'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyPurchasedActivity target = this.target;
    // target also serves as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbMyPurchased = null;
    target.rvMyPurchased = null;
    target.llActivityMessageNoData = null;
    target.srlMyPurchased = null;
  }
}
