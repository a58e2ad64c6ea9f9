/*
 * Looks up the verify-fail screen's toolbar, image, two text views and navigator text view under a
 * given root view and stores them in the activity's fields. It also routes clicks on the navigator
 * view to the activity's onTvVerifyNavigatorClicked. unbind reverses both steps: it nulls the
 * fields and removes the click listener, and it may run only once per binding.
 */
package com.fenvonia.modulemine.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.modulemine.R;

public class VerifyFailActivity_ViewBinding implements Unbinder {
  private VerifyFailActivity target;

  /**
   * Kept separately so unbind can still detach the click listener after the activity's own field
   * has been cleared.
   */
  private View viewTvVerifyNavigator;

  public VerifyFailActivity_ViewBinding(final VerifyFailActivity target, View source) {
    this.target = target;

    View view;
    target.tbVerifyFail = Utils.findRequiredViewAsType(source, R.id.tb_verify_fail, "field 'tbVerifyFail'", Toolbar.class);
    target.ivVerifyFail = Utils.findRequiredViewAsType(source, R.id.iv_verify_fail, "field 'ivVerifyFail'", ImageView.class);
    target.tvVerifyFail = Utils.findRequiredViewAsType(source, R.id.tv_verify_fail, "field 'tvVerifyFail'", TextView.class);
    target.tvVerifyFailHint = Utils.findRequiredViewAsType(source, R.id.tv_verify_fail_hint, "field 'tvVerifyFailHint'", TextView.class);
    // The view is fetched untyped first because the same instance is both cast into the field and
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.tv_verify_navigator, "field 'tvVerifyNavigator' and method 'onTvVerifyNavigatorClicked'");
    target.tvVerifyNavigator = Utils.castView(view, R.id.tv_verify_navigator, "field 'tvVerifyNavigator'", TextView.class);
    viewTvVerifyNavigator = view;
    // Debounced, so a quick second tap is dropped instead of running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvVerifyNavigatorClicked();
      }
    });
  }

  @Override
  public void unbind() {
    VerifyFailActivity target = this.target;
    // A second unbind call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbVerifyFail = null;
    target.ivVerifyFail = null;
    target.tvVerifyFail = null;
    target.tvVerifyFailHint = null;
    target.tvVerifyNavigator = null;

    viewTvVerifyNavigator.setOnClickListener(null);
    viewTvVerifyNavigator = null;
  }
}
