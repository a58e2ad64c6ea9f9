/*
 * Connects a SubmitVerifyActivity to views found under a source view. The constructor fills four
 * display fields and the navigator text field, then sends clicks on the navigator to the
 * activity's click handler. unbind reverses both steps and may run only once per binding.
 */
package com.fenvonia.moduleidentify.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.moduleidentify.ModuleResources;

public class SubmitVerifyActivity_ViewBinding implements Unbinder {
  private SubmitVerifyActivity target;

  /**
   * Kept so that unbind can still detach the click listener after the activity's own field for the
   * same view has been cleared.
   */
  private View navigatorView;

  public SubmitVerifyActivity_ViewBinding(final SubmitVerifyActivity target, View source) {
    this.target = target;

    View view;
    target.tbSubmitVerify = Utils.findRequiredViewAsType(source, ModuleResources.Id.tb_submit_verify, "field 'tbSubmitVerify'", Toolbar.class);
    target.ivVerifySuccess = Utils.findRequiredViewAsType(source, ModuleResources.Id.iv_verify_success, "field 'ivVerifySuccess'", ImageView.class);
    target.tvVerifySuccess = Utils.findRequiredViewAsType(source, ModuleResources.Id.tv_verify_success, "field 'tvVerifySuccess'", TextView.class);
    target.tvCheckVerify = Utils.findRequiredViewAsType(source, ModuleResources.Id.tv_check_verify, "field 'tvCheckVerify'", TextView.class);
    // The view is looked up untyped first because it serves both a field and a click handler. The
    // description names both uses, so an error for a missing id reports each of them.
    view = Utils.findRequiredView(source, ModuleResources.Id.tv_submit_verify_navigator, "field 'tvSubmitVerifyNavigator' and method 'onTvSubmitVerifyNavigatorClicked'");
    target.tvSubmitVerifyNavigator = Utils.castView(view, ModuleResources.Id.tv_submit_verify_navigator, "field 'tvSubmitVerifyNavigator'", TextView.class);
    navigatorView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // rapid taps reach the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvSubmitVerifyNavigatorClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SubmitVerifyActivity target = this.target;
    // A second call finds target already null and throws, so each binding must be paired with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbSubmitVerify = null;
    target.ivVerifySuccess = null;
    target.tvVerifySuccess = null;
    target.tvCheckVerify = null;
    target.tvSubmitVerifyNavigator = null;

    navigatorView.setOnClickListener(null);
    navigatorView = null;
  }
}
