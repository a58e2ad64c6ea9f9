/*
 * Fills the verification result screen's five fields from a root view. The only click target is
 * the navigator text, and its taps go to onTvSubmitVerifyNavigatorClicked. unbind nulls the five
 * fields, removes that listener through a saved reference, and throws if the bindings were already
 * cleared.
 */
package com.fenvonia.modulemine.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fenvonia.modulemine.R;

public class SubmitVerifyActivity_ViewBinding implements Unbinder {
  private SubmitVerifyActivity target;

  /**
   * Saved because unbind nulls the activity's tvSubmitVerifyNavigator before detaching the
   * listener.
   */
  private View navigatorView;

  public SubmitVerifyActivity_ViewBinding(SubmitVerifyActivity target, View source) {
    this.target = target;

    View view;
    target.tbSubmitVerify = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tb_submit_verify, "field 'tbSubmitVerify'", Toolbar.class);
    target.ivVerifySuccess = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_verify_success, "field 'ivVerifySuccess'", ImageView.class);
    target.tvVerifySuccess = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_verify_success, "field 'tvVerifySuccess'", TextView.class);
    target.tvCheckVerify = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_check_verify, "field 'tvCheckVerify'", TextView.class);
    // Fetched untyped first so the same view fills the field and hosts the listener.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_submit_verify_navigator, "field 'tvSubmitVerifyNavigator' and method 'onTvSubmitVerifyNavigatorClicked'");
    target.tvSubmitVerifyNavigator = butterknife.internal.Utils.castView(view, R.id.tv_submit_verify_navigator, "field 'tvSubmitVerifyNavigator'", TextView.class);
    navigatorView = view;
    // Debouncing ignores rapid repeat taps, so a burst posts one VerifyEvent and makes one
    // navigation.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onTvSubmitVerifyNavigatorClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SubmitVerifyActivity target = this.target;
    // Guards against a second unbind on the same instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbSubmitVerify = null;
    target.ivVerifySuccess = null;
    target.tvVerifySuccess = null;
    target.tvCheckVerify = null;
    target.tvSubmitVerifyNavigator = null;

    // Removing the listener releases the anonymous object that references the activity.
    navigatorView.setOnClickListener(null);
    navigatorView = null;
  }
}
