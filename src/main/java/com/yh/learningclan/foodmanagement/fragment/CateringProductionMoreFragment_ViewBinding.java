/*
 * Connects the search fragment's edit text, hint, search button, unit list and no-data layout to
 * its fields, and routes debounced taps on the search button to onTvSearchBtnClicked. Only the
 * button view is kept, so that unbind() can remove its listener after the fragment's fields are
 * nulled.
 */
package com.yh.learningclan.foodmanagement.fragment;

import com.yh.learningclan.foodmanagement.R;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;


/**
 * Binds the search fragment's views and the search button click; unbind() may run only once and throws
 * on a second call.
 */
public class CateringProductionMoreFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind(); that is how a repeated call is detected and rejected.
   */
  private CateringProductionMoreFragment target;

  private View viewTvSearchBtn;

  public CateringProductionMoreFragment_ViewBinding(
      final CateringProductionMoreFragment target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.llHint = Utils.findRequiredViewAsType(source, R.id.ll_hint, "field 'llHint'", LinearLayout.class);
    // The description names both the field and the handler, since a missing view breaks both of
    // them.
    view = Utils.findRequiredView(source, R.id.tv_search_btn, "field 'tvSearchBtn' and method 'onTvSearchBtnClicked'");
    target.tvSearchBtn = Utils.castView(view, R.id.tv_search_btn,
        "field 'tvSearchBtn'", TextView.class);
    this.viewTvSearchBtn = view;
    // The anonymous listener captures the final target, so taps keep reaching the fragment until
    // unbind() removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvSearchBtnClicked();
      }
    });
    target.rvUnit = Utils.findRequiredViewAsType(source, R.id.rv_unit, "field 'rvUnit'", RecyclerView.class);
    target.llSearchRegulationNoData = Utils.findRequiredViewAsType(source, R.id.ll_search_regulation_no_data, "field 'llSearchRegulationNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CateringProductionMoreFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first so that a second unbind() throws above instead of nulling fields twice.
    this.target = null;

    target.etSearch = null;
    target.llHint = null;
    target.tvSearchBtn = null;
    target.rvUnit = null;
    target.llSearchRegulationNoData = null;

    // Removing the listener drops the button's reference to the captured fragment.
    this.viewTvSearchBtn.setOnClickListener(null);
    this.viewTvSearchBtn = null;
  }
}
