/*
 * Connects `ForgetPasswordActivity` to its layout. The constructor looks up each view by id in
 * `source`, casts it to the field's type and stores it on the activity. The three clickable views
 * get listeners that call the activity's click handlers. `unbind` undoes all of this once and
 * rejects a second call.
 */
package com.yh.modulelogin.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yh.modulelogin.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by `unbind`, which is how a repeated call is detected.
   */
  private ForgetPasswordActivity target;

  /**
   * Kept only so `unbind` can detach the click listeners from these views.
   */
  private View ivPictureCodesView;
  private View tvGetCodesView;
  private View tvSubmitView;

  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.etPhoto = Utils.findRequiredViewAsType(source, R.id.et_photo, "field 'etPhoto'", EditText.class);
    target.etPictureCodes = Utils.findRequiredViewAsType(source, R.id.et_picture_codes, "field 'etPictureCodes'", EditText.class);
    // Fails with an error naming the field and method when the layout lacks this id, instead of
    // leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_picture_codes, "field 'ivPictureCodes' and method 'onIvPictureCodesClicked'");
    target.ivPictureCodes = Utils.castView(view, R.id.iv_picture_codes, "field 'ivPictureCodes'", ImageView.class);
    ivPictureCodesView = view;
    // ButterKnife's debouncing listener drops rapid repeat taps before they reach
    // `onIvPictureCodesClicked`; the other two listeners behave the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvPictureCodesClicked();
      }
    });
    target.etCodes = Utils.findRequiredViewAsType(source, R.id.et_codes, "field 'etCodes'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_codes, "field 'tvGetCodes' and method 'onTvGetCodesClicked'");
    target.tvGetCodes = Utils.castView(view, R.id.tv_get_codes, "field 'tvGetCodes'", TextView.class);
    tvGetCodesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvGetCodesClicked();
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'etConfirmPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onTvSubmitClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvSubmitClicked();
      }
    });
    target.cbIsShowPassword = Utils.findRequiredViewAsType(source, R.id.cb_is_show_password, "field 'cbIsShowPassword'", CheckBox.class);
    target.cbIsShowConfirmPassword = Utils.findRequiredViewAsType(source, R.id.cb_is_show_confirm_password, "field 'cbIsShowConfirmPassword'", CheckBox.class);
  }

  @Override
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // A second call throws, because the target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhoto = null;
    target.etPictureCodes = null;
    target.ivPictureCodes = null;
    target.etCodes = null;
    target.tvGetCodes = null;
    target.etPassword = null;
    target.etConfirmPassword = null;
    target.tvSubmit = null;
    target.cbIsShowPassword = null;
    target.cbIsShowConfirmPassword = null;

    // Removing the listeners stops the views from still referring to the activity through these
    // callbacks.
    ivPictureCodesView.setOnClickListener(null);
    ivPictureCodesView = null;
    tvGetCodesView.setOnClickListener(null);
    tvGetCodesView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
