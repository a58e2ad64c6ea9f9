/*
 * Binds ClassFragment's views for ButterKnife. The constructor looks up each view by id, stores it
 * in the fragment's field and wires a debounced click on the immediate-authentication text to
 * onTvSubmitCardTypeClicked. unbind nulls those fields and removes that listener, and it may run
 * only once per binding.
 */
package com.fenvonia.moduleclass.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.moduleclass.R;

public class ClassFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind treats null here as a sign that it has
   * already run.
   */
  private ClassFragment target;

  /**
   * Kept only so that unbind can remove the click listener it set.
   */
  private View viewTvImmediateAuthentication;

  public ClassFragment_ViewBinding(final ClassFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type, and the quoted field name goes into the error message.
    target.rvFragmentClass = Utils.findRequiredViewAsType(source, R.id.rv_fragment_class, "field 'rvFragmentClass'", RecyclerView.class);
    target.srlFragmentClass = Utils.findRequiredViewAsType(source, R.id.srl_fragment_class, "field 'srlFragmentClass'", SwipeRefreshLayout.class);
    // This view is both a field and a click target, so it is found once and then cast separately
    // for the field.
    view = Utils.findRequiredView(source, R.id.tv_immediate_authentication, "field 'tvImmediateAuthentication' and method 'onTvSubmitCardTypeClicked'");
    target.tvImmediateAuthentication = Utils.castView(view, R.id.tv_immediate_authentication, "field 'tvImmediateAuthentication'", TextView.class);
    viewTvImmediateAuthentication = view;
    // DebouncingOnClickListener ignores clicks that come right after one it has handled, so a
    // quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvSubmitCardTypeClicked();
      }
    });
    target.llAuthentication = Utils.findRequiredViewAsType(source, R.id.ll_authentication, "field 'llAuthentication'", LinearLayout.class);
    target.llCertification = Utils.findRequiredViewAsType(source, R.id.ll_certification, "field 'llCertification'", LinearLayout.class);
    target.tvFindClass = Utils.findRequiredViewAsType(source, R.id.tv_find_class, "field 'tvFindClass'", TextView.class);
    target.llFindClass = Utils.findRequiredViewAsType(source, R.id.ll_find_class, "field 'llFindClass'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClassFragment target = this.target;
    // A second call throws IllegalStateException instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old views.
    target.rvFragmentClass = null;
    target.srlFragmentClass = null;
    target.tvImmediateAuthentication = null;
    target.llAuthentication = null;
    target.llCertification = null;
    target.tvFindClass = null;
    target.llFindClass = null;

    // Removing the listener drops the click handler's reference back to the fragment.
    viewTvImmediateAuthentication.setOnClickListener(null);
    viewTvImmediateAuthentication = null;
  }
}
