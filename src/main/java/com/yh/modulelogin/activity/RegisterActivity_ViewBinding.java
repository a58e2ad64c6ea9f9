/*
 * Binds RegisterActivity's fields to the views of its inflated layout and wires its click
 * handlers, in the form ButterKnife uses for a bound class. The constructor looks up each view by
 * ID and writes it straight into the activity's package-visible fields. It then attaches a
 * debouncing click listener to the five clickable views, and each listener forwards to the
 * matching @OnClick method. unbind reverses this: it nulls every field and detaches every
 * listener, and it may be called only once.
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

public class RegisterActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private RegisterActivity target;

    /**
     * The clickable views are kept only so that unbind can remove their listeners after the
     * target's fields have been cleared.
     */
    private View tvRegisterGetCodesView;

    private View tvRegisterView;

    private View ivPictureCodesView;

    private View tvUserAgreementView;

    private View tvPrivacyStatementView;

    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the ID is missing from the layout or the view has
        // another type; the string names the field in that error message.
        target.etRegisterMobile = Utils.findRequiredViewAsType(source, R.id.et_register_mobile, "field 'etRegisterMobile'", EditText.class);
        target.etRegisterCodes = Utils.findRequiredViewAsType(source, R.id.et_register_codes, "field 'etRegisterCodes'", EditText.class);
        // A view with a click handler is fetched untyped first and then cast, so the same
        // reference can also receive the listener.
        view = Utils.findRequiredView(source, R.id.tv_register_get_codes, "field 'tvRegisterGetCodes' and method 'onTvRegisterGetCodesClicked'");
        target.tvRegisterGetCodes = Utils.castView(view, R.id.tv_register_get_codes, "field 'tvRegisterGetCodes'", TextView.class);
        tvRegisterGetCodesView = view;
        // ButterKnife's debouncing listener drops repeat clicks that arrive in quick succession
        // before doClick runs; the activity's own NoDoubleClickUtils check comes after this.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvRegisterGetCodesClicked();
            }
        });
        target.etRegisterPassword = Utils.findRequiredViewAsType(source, R.id.et_register_password, "field 'etRegisterPassword'", EditText.class);
        target.etRegisterRepassword = Utils.findRequiredViewAsType(source, R.id.et_register_repassword, "field 'etRegisterRepassword'", EditText.class);
        target.etRegisterUsername = Utils.findRequiredViewAsType(source, R.id.et_register_username, "field 'etRegisterUsername'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onTvRegisterClicked'");
        target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
        tvRegisterView = view;
        // Forwarding is unconditional, because the agreement and network checks are in
        // onTvRegisterClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvRegisterClicked();
            }
        });
        target.etPictureCodes = Utils.findRequiredViewAsType(source, R.id.et_picture_codes, "field 'etPictureCodes'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_picture_codes, "field 'ivPictureCodes' and method 'onIvPictureCodesClicked'");
        target.ivPictureCodes = Utils.castView(view, R.id.iv_picture_codes, "field 'ivPictureCodes'", ImageView.class);
        ivPictureCodesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onIvPictureCodesClicked();
            }
        });
        target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.tv_user_agreement, "field 'tvUserAgreement' and method 'onTvUserAgreementClicked'");
        target.tvUserAgreement = Utils.castView(view, R.id.tv_user_agreement, "field 'tvUserAgreement'", TextView.class);
        tvUserAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvUserAgreementClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_privacy_statement, "field 'tvPrivacyStatement' and method 'onTvPrivacyStatementClicked'");
        target.tvPrivacyStatement = Utils.castView(view, R.id.tv_privacy_statement, "field 'tvPrivacyStatement'", TextView.class);
        tvPrivacyStatementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvPrivacyStatementClicked();
            }
        });
        // The password-visibility checkboxes need only the field binding; their listeners are set
        // in onCreate.
        target.cbIsShowPassword = Utils.findRequiredViewAsType(source, R.id.cb_is_show_password, "field 'cbIsShowPassword'", CheckBox.class);
        target.cbIsShowNewPassword = Utils.findRequiredViewAsType(source, R.id.cb_is_show_new_password, "field 'cbIsShowNewPassword'", CheckBox.class);
    }

    @Override
    public void unbind() {
        RegisterActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etRegisterMobile = null;
        target.etRegisterCodes = null;
        target.tvRegisterGetCodes = null;
        target.etRegisterPassword = null;
        target.etRegisterRepassword = null;
        target.etRegisterUsername = null;
        target.tvRegister = null;
        target.etPictureCodes = null;
        target.ivPictureCodes = null;
        target.cbAgree = null;
        target.tvUserAgreement = null;
        target.tvPrivacyStatement = null;
        target.cbIsShowPassword = null;
        target.cbIsShowNewPassword = null;

        // Listeners are removed through the kept view references, which stay valid after the
        // target's fields were nulled above.
        tvRegisterGetCodesView.setOnClickListener(null);
        tvRegisterGetCodesView = null;
        tvRegisterView.setOnClickListener(null);
        tvRegisterView = null;
        ivPictureCodesView.setOnClickListener(null);
        ivPictureCodesView = null;
        tvUserAgreementView.setOnClickListener(null);
        tvUserAgreementView = null;
        tvPrivacyStatementView.setOnClickListener(null);
        tvPrivacyStatementView = null;
    }
}
