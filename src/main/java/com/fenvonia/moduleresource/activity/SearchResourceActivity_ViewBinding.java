/*
 * Binds SearchResourceActivity's views by id, wires its search and go-back clicks, and clears all
 * of them on unbind. The constructor looks up each required view in source and casts it to its
 * field's type. It keeps the two clickable views so unbind can later detach their listeners.
 * unbind works only once: a second call throws IllegalStateException because target is already
 * null.
 */
package com.fenvonia.moduleresource.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleresource.R;

public class SearchResourceActivity_ViewBinding implements Unbinder {
  private SearchResourceActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View ivSearchResourceSearchView;

  private View tvResourceSearchGoBackView;

  public SearchResourceActivity_ViewBinding(final SearchResourceActivity target, View source) {
    this.target = target;

    View view;
    target.tbSearchResource = Utils.findRequiredViewAsType(source, R.id.tb_search_resource, "field 'tbSearchResource'", Toolbar.class);
    target.pbSearchResource = Utils.findRequiredViewAsType(source, R.id.pb_search_resource, "field 'pbSearchResource'", ProgressBar.class);
    target.etSearchResource = Utils.findRequiredViewAsType(source, R.id.et_search_resource, "field 'etSearchResource'", EditText.class);
    // The description names both the field and the method, so a missing view's error says which
    // binding failed.
    view = Utils.findRequiredView(source, R.id.iv_search_resource_search, "field 'ivSearchResourceSearch' and method 'onIvSearchResourceSearchClicked'");
    target.ivSearchResourceSearch = Utils.castView(view, R.id.iv_search_resource_search, "field 'ivSearchResourceSearch'", ImageView.class);
    ivSearchResourceSearchView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before calling the
    // activity's handler.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvSearchResourceSearchClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_resource_search_go_back, "field 'tvResourceSearchGoBack' and method 'tvResourceSearchGoBackOnclick'");
    target.tvResourceSearchGoBack = Utils.castView(view, R.id.tv_resource_search_go_back, "field 'tvResourceSearchGoBack'", TextView.class);
    tvResourceSearchGoBackView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvResourceSearchGoBackOnclick();
      }
    });
    target.rvSearchResource = Utils.findRequiredViewAsType(source, R.id.rv_search_resource, "field 'rvSearchResource'", RecyclerView.class);
    target.llSearchResourceNoData = Utils.findRequiredViewAsType(source, R.id.ll_search_resource_no_data, "field 'llSearchResourceNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchResourceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the exception above.
    this.target = null;

    target.tbSearchResource = null;
    target.pbSearchResource = null;
    target.etSearchResource = null;
    target.ivSearchResourceSearch = null;
    target.tvResourceSearchGoBack = null;
    target.rvSearchResource = null;
    target.llSearchResourceNoData = null;

    // Removing the listeners drops the anonymous listeners' references to the activity held by
    // these views.
    ivSearchResourceSearchView.setOnClickListener(null);
    ivSearchResourceSearchView = null;
    tvResourceSearchGoBackView.setOnClickListener(null);
    tvResourceSearchGoBackView = null;
  }
}
