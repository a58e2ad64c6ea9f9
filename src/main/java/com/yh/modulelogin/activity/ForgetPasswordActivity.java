/*
 * Runs the forgot-password screen: it checks the form, requests an SMS code and submits a new
 * password through `LoginApi`. Getting a code takes three steps in order. The image captcha is
 * loaded first. `checkLoginPhone` must then return "10" before `sendVerCode` is called. A "00"
 * reply starts a 60-second lock on the get-code button. The lock's end time is saved in
 * preferences under "endTime", so a later instance of the screen can resume the countdown from
 * `onCreate`. Every request runs on the io scheduler and handles its reply on the main thread, and
 * each subscription is added to the base activity's `subscriptions`.
 */
package com.yh.modulelogin.activity;

import rx.Subscriber;
import rx.Subscription;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yh.extra.LCApplication;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.util.SnackBarUtil;
import com.yh.extra.util.ThrowableUtil;
import com.yh.extra.util.ToastUtil;
import com.yh.librarycommon.bean.ResultBean;
import com.yh.librarycommon.util.NetWorkUtils;
import com.yh.librarycommon.util.PreferencesUtils;
import com.yh.librarycommon.util.TimeUtil;
import com.yh.modulelogin.R;
import com.yh.modulelogin.R2;
import com.yh.modulelogin.api.LoginApi;
import com.yh.modulelogin.bean.GetIdentifyCodeBean;
import com.yh.modulelogin.entity.SendVerCodeForAppEntity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressWarnings("ALL")
public class ForgetPasswordActivity extends BaseActivity {
    @BindView(R2.id.et_photo)
    EditText etPhoto;
    @BindView(R2.id.et_picture_codes)
    EditText etPictureCodes;
    @BindView(R2.id.iv_picture_codes)
    ImageView ivPictureCodes;
    @BindView(R2.id.et_codes)
    EditText etCodes;
    @BindView(R2.id.tv_get_codes)
    TextView tvGetCodes;
    @BindView(R2.id.et_password)
    EditText etPassword;
    @BindView(R2.id.et_confirm_password)
    EditText etConfirmPassword;
    @BindView(R2.id.tv_submit)
    TextView tvSubmit;
    @BindView(R2.id.cb_is_show_password)
    CheckBox cbIsShowPassword;
    @BindView(R2.id.cb_is_show_confirm_password)
    CheckBox cbIsShowConfirmPassword;
    /**
     * Retrofit proxy made in `onCreate`; every network call on this screen goes through it.
     */
    private LoginApi apiService;
    /**
     * End time read back from preferences in `onCreate`, on the same clock as
     * `TimeUtil.getCurrentTimeInLong()`.
     */
    private long savedEndTime;
    /**
     * End time of the current lock, now plus 60000 ms, written to preferences so the countdown
     * outlives this instance.
     */
    private long endTime;
    /**
     * Countdown for a lock inherited from an earlier visit; stays null when none was running, so
     * `onDestroy` checks it before cancelling.
     */
    private CountDownTimer resumeTimer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        // Must run before anything below touches the bound views, because the listeners and the
        // resume logic use them.
        ButterKnife.bind(this);
        apiService = HttpMethod.getInstance(LCApplication.getContext()).create(LoginApi.class);
        // A checked box shows the password as plain text and an unchecked box masks it; the
        // confirm field below works the same way.
        cbIsShowPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
        cbIsShowConfirmPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    etConfirmPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etConfirmPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });

        // Resume a countdown that was still running when the screen was last left
        savedEndTime = PreferencesUtils.getLong(this, "endTime");
        // Resumes only while the saved end is still in the future; a missing key or an expired
        // lock leaves the button enabled.
        if (savedEndTime > TimeUtil.getCurrentTimeInLong()) {
            tvGetCodes.setEnabled(false);
            tvGetCodes.setTextColor(getResources().getColor(R.color.colorAccent));
            // Runs for whatever time is left, e.g. an end 25000 ms from now gives a 25-second
            // countdown that ticks once a second.
            resumeTimer = new CountDownTimer(savedEndTime - TimeUtil.getCurrentTimeInLong(), 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division drops the fraction, so 24600 ms left shows as 24.
                    tvGetCodes.setText((millisUntilFinished / 1000) + "秒");
                }

                @Override
                public void onFinish() {
                    tvGetCodes.setEnabled(true);
                    tvGetCodes.getBackground().setAlpha(250);
                    tvGetCodes.setText("发送验证码");
                    // A fresh image code is loaded when the lock ends, so the next SMS request is
                    // made with a new captcha.
                    loadCaptcha();
                }
            }.start();
        } else if ("-1".equals(savedEndTime)) {
            PreferencesUtils.clearPreferences(LCApplication.getContext());
        }
        // Runs on every create, whether or not a countdown was resumed, so the captcha image is
        // never left empty on entry.
        loadCaptcha();
    }

    /**
     * Checks in order: phone present, phone format, captcha present, captcha length. The first
     * failure sets an error and focus and stops there.
     */
    @OnClick(R2.id.tv_get_codes)
    public void onTvGetCodesClicked() {
        if (NetWorkUtils.haveNetworkConnection(LCApplication.getContext())) {
            etPhoto.setError(null);
            etPictureCodes.setError(null);
            if (TextUtils.isEmpty(etPhoto.getText().toString())) {
                etPhoto.setError("请输入手机号!");
                etPhoto.requestFocus();
            } else if (!isPhoneValid(etPhoto.getText().toString())) {
                etPhoto.setError("手机号格式不正确!");
                etPhoto.requestFocus();
            } else if (TextUtils.isEmpty(etPictureCodes.getText().toString())) {
                etPictureCodes.setError("请输入动态码!");
                etPictureCodes.requestFocus();
            } else if (!hasFourChars(etPictureCodes.getText().toString())) {
                etPictureCodes.setError("动态码格式不正确!");
                etPictureCodes.requestFocus();
            } else {
                // Disabled before the request so repeated taps can't send twice; the error paths
                // or the countdown's `onFinish` enable it again.
                tvGetCodes.setEnabled(false);
                requestSmsCode(etPhoto.getText().toString().trim());
            }
        } else {
            // Without a connection nothing is checked; only a warning snackbar is shown.
            SnackBarUtil.show(tvSubmit, "网络未连接！", R.color.colorWarning);
        }
    }

    @OnClick(R2.id.iv_picture_codes)
    public void onIvPictureCodesClicked() {
        loadCaptcha();
    }

    @OnClick(R2.id.tv_submit)
    public void onTvSubmitClicked() {
        if (NetWorkUtils.haveNetworkConnection(LCApplication.getContext())) {
            validateForm();
        } else {
            SnackBarUtil.show(tvSubmit, "网络未连接！", R.color.colorWarning);
        }
    }

    /**
     * Needs exactly 11 digits starting with 1, e.g. "13800138000" matches, while a 10-digit number
     * or one starting with 2 fails.
     */
    private boolean isPhoneValid(String phone) {
        String mobileRegex = "^[1][0-9]{10}$";
        Pattern pattern = Pattern.compile(mobileRegex);
        Matcher matcher = pattern.matcher(phone);
        return matcher.matches();
    }

    /**
     * Fetches the image captcha; the reply's result holds Base64 image bytes, which are decoded
     * into a bitmap for `ivPictureCodes`.
     */
    private void loadCaptcha() {
        Subscription subscription = apiService.getIdentifyCode(new Object())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetIdentifyCodeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure only shows a snackbar; the previous image, if any, stays in
                        // place.
                        ThrowableUtil.showSnackBar(e, tvSubmit);
                    }

                    @Override
                    public void onNext(GetIdentifyCodeBean getIdentifyCodeBean) {
                        showCaptcha(getIdentifyCodeBean);
                    }

                    private void showCaptcha(GetIdentifyCodeBean getIdentifyCodeBean) {
                        byte[] bytes = Base64.decode(getIdentifyCodeBean.getResult(), Base64.DEFAULT);
                        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                        ivPictureCodes.setImageBitmap(bitmap);
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * First step of the code request: the server has to confirm the phone before an SMS is asked
     * for.
     */
    private void requestSmsCode(final String phone) {
        Subscription subscription = apiService.checkLoginPhone(phone)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        tvGetCodes.setEnabled(true);
                        ThrowableUtil.showSnackBar(e, tvSubmit);
                    }

                    @Override
                    public void onNext(ResultBean resultBean) {
                        handleSmsResult(resultBean);
                    }

                    private void handleSmsResult(ResultBean resultBean) {
                        // Only result code "10" goes on to `sendVerifyCode`; any other code marks
                        // the phone field and enables the button again.
                        if ("10".equals(resultBean.getResultCd())) {
                            sendVerifyCode(buildVerifyEntity(phone));
                        } else {
                            etPhoto.setError("该手机号未注册");
                            etPhoto.requestFocus();
                            tvGetCodes.setEnabled(true);
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Request body for the SMS send, with terminal type "27" and the captcha text exactly as
     * typed, without trimming.
     */
    private SendVerCodeForAppEntity buildVerifyEntity(String phone) {
        SendVerCodeForAppEntity bean = new SendVerCodeForAppEntity();
        bean.setUsername(phone);
        bean.setTerminalType("27");
        bean.setImgCaptcha(etPictureCodes.getText().toString());
        return bean;
    }

    /**
     * Second step, reached only from `handleSmsResult`; success locks the button and failure frees
     * it.
     */
    private void sendVerifyCode(final SendVerCodeForAppEntity bean) {
        Subscription subscription = apiService.sendVerCode(bean)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        tvGetCodes.setEnabled(true);
                        ThrowableUtil.showSnackBar(e, tvSubmit);
                    }

                    @Override
                    public void onNext(ResultBean resultBean) {
                        handleVerifyResult(resultBean);
                    }

                    private void handleVerifyResult(ResultBean resultBean) {
                        // On "00" the button stays disabled and the 60 s timer starts. Storing now
                        // + 60000 means reopening the screen 20 s later resumes with about 40 s
                        // left.
                        if ("00".equals(resultBean.getResultCd())) {
                            tvGetCodes.setTextColor(getResources().getColor(R.color.colorAccent));
                            countDownTimer.start();
                            endTime = TimeUtil.getCurrentTimeInLong() + 60000;
                            PreferencesUtils.putLong(LCApplication.getContext(), "endTime", endTime);
                        } else {
                            tvGetCodes.setEnabled(true);
                            // Any other code leaves the lock off and shows the server's message.
                            ToastUtil.showShortToast(resultBean.getResultMsg());
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Built along with the activity and reused; each successful send calls `start()` again on this
     * one instance.
     */
    CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tvGetCodes.setText((millisUntilFinished / 1000) + "秒");
        }

        @Override
        public void onFinish() {
            tvGetCodes.setEnabled(true);
            tvGetCodes.getBackground().setAlpha(250);
            tvGetCodes.setText("发送验证码");
            loadCaptcha();
        }
    };

    /**
     * Unlike the get-code check, every rule runs and each failing field gets its error. Because
     * `focusView` is overwritten, focus lands on the last failure, e.g. an empty phone plus a
     * short password focuses the password field.
     */
    private void validateForm() {
        etPhoto.setError(null);
        etPictureCodes.setError(null);
        etCodes.setError(null);
        etPassword.setError(null);
        etConfirmPassword.setError(null);
        String phone = etPhoto.getText().toString().trim();
        String pictureCodes = etPictureCodes.getText().toString().trim();
        String messageCodes = etCodes.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        String confirmPassword = etConfirmPassword.getText().toString().trim();
        View focusView = null;
        boolean cancel = false;
        if (TextUtils.isEmpty(phone)) {
            etPhoto.setError("请输入手机号！");
            focusView = etPhoto;
            cancel = true;
        } else if (!isPhoneValid(phone)) {
            etPhoto.setError("手机号格式不正确！");
            focusView = etPhoto;
            cancel = true;
        }
        if (TextUtils.isEmpty(pictureCodes)) {
            etPictureCodes.setError("请输入动态码！");
            focusView = etPictureCodes;
            cancel = true;
        } else if (!hasFourChars(pictureCodes)) {
            etPictureCodes.setError("动态码格式不正确！");
            focusView = etPictureCodes;
            cancel = true;
        }
        // The SMS code only has to be four characters long; the check doesn't require them to be
        // digits.
        if (TextUtils.isEmpty(messageCodes)) {
            etCodes.setError("请输入验证码！");
            focusView = etCodes;
            cancel = true;
        } else if (!hasFourChars(messageCodes)) {
            etCodes.setError("验证码为四位数字！");
            focusView = etCodes;
            cancel = true;
        }
        // Password problems are shown as toasts rather than field errors, and the match is checked
        // only once the length passes.
        if (!isPasswordLongEnough(password)) {
            ToastUtil.showShortToasts("密码长度太短！");
            focusView = etPassword;
            cancel = true;
        } else if (!password.equals(confirmPassword)) {
            ToastUtil.showShortToasts("两次密码不一致！");
            focusView = etConfirmPassword;
            cancel = true;
        }
        if (cancel) {
            if (focusView != null) {
                focusView.requestFocus();
            }
        } else {
            // `confirmPassword` equals `password` at this point; the image captcha is checked
            // above but not sent.
            resetPassword("27", phone, messageCodes, confirmPassword);
        }
    }

    /**
     * Exact length only, e.g. "ab12" passes and "123" or "12345" fails.
     */
    private boolean hasFourChars(String msgCaptcha) {
        return msgCaptcha.length() == 4;
    }

    /**
     * At least six characters after trimming, e.g. "abc12" (5) is too short and "abc123" passes.
     */
    private boolean isPasswordLongEnough(String password) {
        return password.length() > 5;
    }

    /**
     * Submits the reset as form fields; the server's result code decides which reply the user
     * sees.
     */
    private void resetPassword(String registerMemberType, String username, String msgCaptcha, String newpassword) {
        Subscription subscription = apiService.resetMemberByPhone(registerMemberType, username, msgCaptcha, newpassword)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, tvSubmit);
                    }

                    @Override
                    public void onNext(ResultBean resultBean) {
                        handleResetResult(resultBean);
                    }

                    private void handleResetResult(ResultBean resultBean) {
                        // "00" opens a dialog that can't be cancelled, and its only button closes
                        // the screen; any other code shows the server message in a snackbar.
                        if ("00".equals(resultBean.getResultCd())) {
                            new com.afollestad.materialdialogs.AlertDialogWrapper.Builder(ForgetPasswordActivity.this)
                                    .setMessage("密码修改成功")
                                    .setCancelable(false)
                                    .setPositiveButton("立即去登录", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            ForgetPasswordActivity.this.finish();
                                        }
                                    })
                                    .show();
                        } else {
                            SnackBarUtil.show(tvSubmit, resultBean.getResultMsg(), R.color.colorWarning);
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops both timers so no tick touches views after destruction; the saved "endTime" is
        // kept so the lock resumes next time.
        countDownTimer.cancel();
        if (resumeTimer != null) {
            resumeTimer.cancel();
        }
    }
}
