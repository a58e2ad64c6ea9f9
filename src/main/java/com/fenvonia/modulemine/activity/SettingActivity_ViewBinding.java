/*
 * Fills the settings screen's fields from a root view and connects its seven tappable rows to the
 * matching SettingActivity handlers. Each tappable view is fetched untyped, cast into its field
 * and saved in a private View field, and then given a debouncing listener that calls the
 * activity's method. The toolbar and the two label text views are bound without listeners. unbind
 * nulls all ten activity fields, then removes the seven listeners through the saved references,
 * and throws if called a second time.
 */
package com.fenvonia.modulemine.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fenvonia.modulemine.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * These seven references let unbind remove listeners after the activity's fields are nulled, and
   * each is cleared as its listener is removed.
   */
  private View clearCacheView;
  private View updateAppView;
  private View updatePasswordView;
  private View updatePhoneView;
  private View accountCancellationView;
  private View logoutView;
  private View contactView;

  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    View view;
    target.tbSetting = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tb_setting, "field 'tbSetting'", Toolbar.class);
    // Bound without a listener. SettingActivity writes the cache size here in onCreate and again
    // after clearing the cache.
    target.tvCacheSize = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tvCacheSize'", TextView.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.ll_clear_cache, "field 'llClearCache' and method 'onLlClearCacheClicked'");
    target.llClearCache = butterknife.internal.Utils.castView(view, R.id.ll_clear_cache, "field 'llClearCache'", LinearLayout.class);
    clearCacheView = view;
    // Debouncing drops rapid repeat taps, so a burst opens only one clear-cache dialog.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onLlClearCacheClicked();
      }
    });
    // Bound without a listener. onCreate writes the version name here only if the package lookup
    // succeeds.
    target.tvAppVersionCode = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_app_version_code, "field 'tvAppVersionCode'", TextView.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.ll_update_app, "field 'llUpdateApp' and method 'onLlUpdateAppClicked'");
    target.llUpdateApp = butterknife.internal.Utils.castView(view, R.id.ll_update_app, "field 'llUpdateApp'", LinearLayout.class);
    updateAppView = view;
    // This tap starts the update check, which SettingActivity reaches through reflection.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onLlUpdateAppClicked();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.ll_update_password, "field 'llUpdatePassword' and method 'onLlUpdatePasswordClicked'");
    target.llUpdatePassword = butterknife.internal.Utils.castView(view, R.id.ll_update_password, "field 'llUpdatePassword'", LinearLayout.class);
    updatePasswordView = view;
    // This tap opens PasswordUpdateActivity.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onLlUpdatePasswordClicked();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.ll_update_phone, "field 'llUpdatePhone' and method 'onLlUpdatePhoneClicked'");
    target.llUpdatePhone = butterknife.internal.Utils.castView(view, R.id.ll_update_phone, "field 'llUpdatePhone'", LinearLayout.class);
    updatePhoneView = view;
    // This tap opens PhoneUpdateActivity.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onLlUpdatePhoneClicked();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.ll_account_cancellation, "field 'llAccountCancellation' and method 'onLlAccountCancellationClicked'");
    target.llAccountCancellation = butterknife.internal.Utils.castView(view, R.id.ll_account_cancellation, "field 'llAccountCancellation'", LinearLayout.class);
    accountCancellationView = view;
    // This tap opens AccountCancellationActivity.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onLlAccountCancellationClicked();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onTvLogoutClicked'");
    target.tvLogout = butterknife.internal.Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    logoutView = view;
    // This tap only opens a confirmation dialog. The actual logout steps run from that dialog's
    // positive button.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onTvLogoutClicked();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.ll_contact, "field 'llContact' and method 'onLlContactClicked'");
    target.llContact = butterknife.internal.Utils.castView(view, R.id.ll_contact, "field 'llContact'", LinearLayout.class);
    contactView = view;
    // This tap opens the dialer with the contact number.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onLlContactClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind call throws here instead of dereferencing views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared first, and the saved references below then remove the
    // listeners.
    target.tbSetting = null;
    target.tvCacheSize = null;
    target.llClearCache = null;
    target.tvAppVersionCode = null;
    target.llUpdateApp = null;
    target.llUpdatePassword = null;
    target.llUpdatePhone = null;
    target.llAccountCancellation = null;
    target.tvLogout = null;
    target.llContact = null;

    // Each listener holds the activity, so removing it and dropping the saved view releases that
    // link.
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
    updateAppView.setOnClickListener(null);
    updateAppView = null;
    updatePasswordView.setOnClickListener(null);
    updatePasswordView = null;
    updatePhoneView.setOnClickListener(null);
    updatePhoneView = null;
    accountCancellationView.setOnClickListener(null);
    accountCancellationView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    contactView.setOnClickListener(null);
    contactView = null;
  }
}
