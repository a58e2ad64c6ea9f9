/*
 * Binds FoodSecurityPersonnelFragment's search box, hint, search button, total-count text, list
 * and empty panel to its fields by id, and routes search-button clicks to onTvSearchBtnClicked.
 * unbind clears those fields and detaches the button listener. It throws if called a second time.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yh.learningclan.foodmanagement.R;

/**
 * 食品安全员 Fragment 的视图绑定
 */

public class FoodSecurityPersonnelFragment_ViewBinding implements Unbinder {
  private FoodSecurityPersonnelFragment target;

  /**
   * Only the search button gets a listener, so it is the only view kept for unbind.
   */
  private View searchBtnView;

  public FoodSecurityPersonnelFragment_ViewBinding(final FoodSecurityPersonnelFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted field name if the id is missing or the view has another
    // type; the fragment's fields must not be private for these direct assignments.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.llHint = Utils.findRequiredViewAsType(source, R.id.ll_hint, "field 'llHint'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search_btn, "field 'tvSearchBtn' and method 'onTvSearchBtnClicked'");
    target.tvSearchBtn = Utils.castView(view, R.id.tv_search_btn, "field 'tvSearchBtn'", TextView.class);
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvSearchBtnClicked();
      }
    });
    target.tvAllNumber = Utils.findRequiredViewAsType(source, R.id.tv_all_number, "field 'tvAllNumber'", TextView.class);
    target.rvPersonnel = Utils.findRequiredViewAsType(source, R.id.rv_personnel, "field 'rvPersonnel'", RecyclerView.class);
    target.llDepartmentMembersNoData = Utils.findRequiredViewAsType(source, R.id.ll_department_members_no_data, "field 'llDepartmentMembersNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FoodSecurityPersonnelFragment target = this.target;
    // The target is cleared before the fields, so a repeated call fails this check instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.llHint = null;
    target.tvSearchBtn = null;
    target.tvAllNumber = null;
    target.rvPersonnel = null;
    target.llDepartmentMembersNoData = null;

    // The saved view is used because target.tvSearchBtn has already been set to null above.
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
  }
}
