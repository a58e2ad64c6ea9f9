/*
 * Binds EarlyWarningActivity's toolbar, grid RecyclerView and no-data layout from views under the
 * given source root, and lets unbind null those three fields again. No click listeners are set
 * here; taps on grid items arrive through the RecyclerItemClickListener added in the activity.
 * unbind clears target before the fields, so a second call throws IllegalStateException.
 */
package com.yh.learningclan.foodmanagement.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yh.learningclan.foodmanagement.R;

public class EarlyWarningActivity_ViewBinding implements Unbinder {
  private EarlyWarningActivity target;

  public EarlyWarningActivity_ViewBinding(EarlyWarningActivity target, View source) {
    this.target = target;

    target.tlTitle = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'tlTitle'", Toolbar.class);
    target.rvRegulatoryManage = Utils.findRequiredViewAsType(source, R.id.rv_regulatory_manage, "field 'rvRegulatoryManage'", RecyclerView.class);
    target.llDepartmentMembersNoData = Utils.findRequiredViewAsType(source, R.id.ll_department_members_no_data, "field 'llDepartmentMembersNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EarlyWarningActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlTitle = null;
    target.rvRegulatoryManage = null;
    target.llDepartmentMembersNoData = null;
  }
}
