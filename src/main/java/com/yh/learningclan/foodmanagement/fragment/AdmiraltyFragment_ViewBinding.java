/*
 * Binds an AdmiraltyFragment's grid and no-data views from a layout view, and clears them again on
 * unbind.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yh.learningclan.foodmanagement.R;

public class AdmiraltyFragment_ViewBinding implements Unbinder {
  private AdmiraltyFragment target;

  public AdmiraltyFragment_ViewBinding(AdmiraltyFragment target, View source) {
    this.target = target;

    // Both ids are required, so a missing view or one of another class throws here, during
    // onCreateView.
    target.rvAdmiralty = Utils.findRequiredViewAsType(source, R.id.rv_admiralty, "field 'rvAdmiralty'", RecyclerView.class);
    target.llDepartmentMembersNoData = Utils.findRequiredViewAsType(source, R.id.ll_department_members_no_data, "field 'llDepartmentMembersNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AdmiraltyFragment target = this.target;
    // A second unbind throws, since the first call cleared target before nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAdmiralty = null;
    target.llDepartmentMembersNoData = null;
  }
}
