/*
 * Binds an EnterpriseUnitActivity to its layout. The constructor finds the toolbar, search box,
 * search icon and hint, search button, RecyclerView and no-data panel in the source view and
 * stores them in the activity's fields. Clicks on the search button go to onTvSearchBtnClicked.
 * unbind nulls those fields and removes the button's listener, and calling it twice throws.
 */
package com.yh.learningclan.foodmanagement.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.yh.learningclan.foodmanagement.R;

public class EnterpriseUnitActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private EnterpriseUnitActivity target;

  /**
   * The search button is held separately so its listener can be removed after the activity's field
   * has been cleared.
   */
  private View searchButtonView;

  public EnterpriseUnitActivity_ViewBinding(EnterpriseUnitActivity target, View source) {
    this.target = target;

    target.tbRegulation = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tb_regulation, "field 'tbRegulation'", Toolbar.class);
    target.etSearch = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivSearchIcon = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_search_icon, "field 'ivSearchIcon'", ImageView.class);
    target.tvSearch = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    View view;
    // Fails at bind time, naming both the field and the click method, if the layout has no view
    // with this id or it is not a TextView.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_search_btn, "field 'tvSearchBtn' and method 'onTvSearchBtnClicked'");
    target.tvSearchBtn = butterknife.internal.Utils.castView(view, R.id.tv_search_btn, "field 'tvSearchBtn'", TextView.class);
    searchButtonView = view;
    // A debounced listener drops a repeat tap that arrives before the previous one is handled, so
    // one quick double tap sends one search.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvSearchBtnClicked();
      }
    });
    target.rvUnit = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_unit, "field 'rvUnit'", RecyclerView.class);
    target.llSearchRegulationNoData = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_search_regulation_no_data, "field 'llSearchRegulationNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EnterpriseUnitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbRegulation = null;
    target.etSearch = null;
    target.ivSearchIcon = null;
    target.tvSearch = null;
    target.tvSearchBtn = null;
    target.rvUnit = null;
    target.llSearchRegulationNoData = null;

    // Removing the listener drops the button's reference back to the activity through the
    // anonymous listener.
    searchButtonView.setOnClickListener(null);
    searchButtonView = null;
  }
}
