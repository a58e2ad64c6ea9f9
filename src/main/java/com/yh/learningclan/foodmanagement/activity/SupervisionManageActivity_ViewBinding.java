/*
 * Fills SupervisionManageActivity's toolbar, grid list and empty-state panel from the inflated
 * view tree by id. unbind() nulls those fields and clears its target so it cannot run twice.
 */
package com.yh.learningclan.foodmanagement.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yh.learningclan.foodmanagement.R;

public class SupervisionManageActivity_ViewBinding implements Unbinder {
  private SupervisionManageActivity target;

  public SupervisionManageActivity_ViewBinding(SupervisionManageActivity target, View source) {
    this.target = target;

    target.tlTitle = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'tlTitle'", Toolbar.class);
    target.rvSupervisionManage = Utils.findRequiredViewAsType(source, R.id.rv_supervision_manage, "field 'rvSupervisionManage'", RecyclerView.class);
    target.llDepartmentMembersNoData = Utils.findRequiredViewAsType(source, R.id.ll_department_members_no_data, "field 'llDepartmentMembersNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SupervisionManageActivity target = this.target;
    // The target is cleared before the fields, so repeating unbind() throws instead of nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlTitle = null;
    target.rvSupervisionManage = null;
    target.llDepartmentMembersNoData = null;
  }
}
