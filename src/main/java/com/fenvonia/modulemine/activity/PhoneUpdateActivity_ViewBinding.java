/*
 * Finds the phone-update screen's toolbar, its three input fields and two clickable text views
 * inside a root view, stores them in the activity's fields, and routes taps on the two text views
 * to the activity's handlers. All lookup and wiring happens in the constructor. unbind reverses it
 * by clearing the activity's fields and detaching both listeners. The two private View fields
 * exist so those listeners can still be removed after the activity's fields are nulled. An
 * instance can be unbound only once.
 */
package com.fenvonia.modulemine.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fenvonia.modulemine.R;

public class PhoneUpdateActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so a null value marks an instance that is already
   * unbound.
   */
  private PhoneUpdateActivity target;

  private View getCodesView;
  private View submitView;

  public PhoneUpdateActivity_ViewBinding(PhoneUpdateActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the error ButterKnife raises when the id is absent
    // or the view has another type.
    target.tbPhoneUpdate = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tb_phone_update, "field 'tbPhoneUpdate'", Toolbar.class);
    target.etPassword = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etNewMobile = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_new_mobile, "field 'etNewMobile'", EditText.class);
    target.etCodes = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_codes, "field 'etCodes'", EditText.class);
    // The view is fetched untyped first so the same reference serves as the field value, the
    // listener host and the saved copy for unbind.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_get_codes, "field 'tvGetCodes' and method 'onTvGetCodesClicked'");
    target.tvGetCodes = butterknife.internal.Utils.castView(view, R.id.tv_get_codes, "field 'tvGetCodes'", TextView.class);
    getCodesView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps triggers a single code
    // request.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onTvGetCodesClicked();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onTvSubmitClicked'");
    target.tvSubmit = butterknife.internal.Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onTvSubmitClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PhoneUpdateActivity target = this.target;
    // A second unbind ends here with an exception rather than touching already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbPhoneUpdate = null;
    target.etPassword = null;
    target.etNewMobile = null;
    target.etCodes = null;
    target.tvGetCodes = null;
    target.tvSubmit = null;

    // Detaching the listeners releases the anonymous listener objects, which hold a reference to
    // the activity.
    getCodesView.setOnClickListener(null);
    getCodesView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
