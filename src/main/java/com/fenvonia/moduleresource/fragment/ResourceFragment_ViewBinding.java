/*
 * Wires a ResourceFragment to its inflated layout. The constructor looks up each required view by
 * id in the source view, casts it to the field's type and assigns it to the fragment. It also
 * hooks the search and go-back text views to the fragment's click methods. Those two clickable
 * views are kept here so that unbind can detach their listeners after clearing every bound field
 * on the fragment. Each instance is single-use: unbind may run once, and a second call throws.
 */
package com.fenvonia.moduleresource.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fenvonia.moduleresource.R;

public class ResourceFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private ResourceFragment target;

  private View viewTvSearch;

  private View viewTvFragmentGoBack;

  public ResourceFragment_ViewBinding(final ResourceFragment target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View because the same instance is both cast into the field and given a
    // click listener. The description names both bindings, so an error for a missing view says
    // which bindings failed.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'tvTvSearchOnclick'");
    target.tvSearch = butterknife.internal.Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    viewTvSearch = view;
    // Debounced listener: a tap that arrives while an earlier tap is still being dispatched is
    // dropped, so a fast double tap does not run tvTvSearchOnclick twice.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvTvSearchOnclick();
      }
    });
    target.rvFragmentResourceClass = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_fragment_resource_class, "field 'rvFragmentResourceClass'", RecyclerView.class);
    target.pbFragmentResource = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.pb_fragment_resource, "field 'pbFragmentResource'", ProgressBar.class);
    // Same pattern as the search view: one lookup feeds both the tvFragmentGoBack field and the
    // listener that calls tvFragmentGoBackOnclick.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_fragment_go_back, "field 'tvFragmentGoBack' and method 'tvFragmentGoBackOnclick'");
    target.tvFragmentGoBack = butterknife.internal.Utils.castView(view, R.id.tv_fragment_go_back, "field 'tvFragmentGoBack'", TextView.class);
    viewTvFragmentGoBack = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvFragmentGoBackOnclick();
      }
    });
    target.rvFragmentResourceResource = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_fragment_resource_resource, "field 'rvFragmentResourceResource'", RecyclerView.class);
    target.llFragmentResourceNoData = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_fragment_resource_no_data, "field 'llFragmentResourceNoData'", LinearLayout.class);
    target.srlFragmentResource = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.srl_fragment_resource, "field 'srlFragmentResource'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ResourceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind is caught by the check above instead of
    // running twice.
    this.target = null;

    target.tvSearch = null;
    target.rvFragmentResourceClass = null;
    target.pbFragmentResource = null;
    target.tvFragmentGoBack = null;
    target.rvFragmentResourceResource = null;
    target.llFragmentResourceNoData = null;
    target.srlFragmentResource = null;

    // Listeners are removed as well as the references dropped, so the kept views no longer call
    // back into the fragment after unbind.
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewTvFragmentGoBack.setOnClickListener(null);
    viewTvFragmentGoBack = null;
  }
}
