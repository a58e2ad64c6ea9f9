/*
 * Runs the sign-up screen: the user enters a mobile number, types an image code fetched from the
 * server, requests an SMS code, then submits number, SMS code, password and name. Getting the SMS
 * code is a chain. A click validates the number and the image code, requestSmsCode asks the server
 * about the number, and only a "00" reply leads to sendSmsCode, whose own "00" reply starts a
 * 60-second countdown. The countdown's end time is saved in preferences under "registerEndTime",
 * so onCreate can resume a running countdown when the screen is reopened. Registering works only
 * while the agreement checkbox has marked the register button selected, and attemptRegister checks
 * every field locally before submitRegister sends them.
 */
package com.yh.modulelogin.activity;

import rx.Subscriber;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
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
import com.yh.extra.util.NoDoubleClickUtils;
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
import com.yh.modulelogin.entity.SendMsgCodeForAppEntity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * View fields are filled by ButterKnife.bind in onCreate and are null before that call; the
 * subscriptions field used after each request comes from BaseActivity.
 */
public class RegisterActivity extends BaseActivity {
    @BindView(R2.id.et_register_mobile)
    EditText etRegisterMobile;
    @BindView(R2.id.et_register_codes)
    EditText etRegisterCodes;
    @BindView(R2.id.tv_register_get_codes)
    TextView tvRegisterGetCodes;
    @BindView(R2.id.et_register_password)
    EditText etRegisterPassword;
    @BindView(R2.id.et_register_repassword)
    EditText etRegisterRepassword;
    @BindView(R2.id.et_register_username)
    EditText etRegisterUsername;
    @BindView(R2.id.tv_register)
    TextView tvRegister;
    @BindView(R2.id.et_picture_codes)
    EditText etPictureCodes;
    @BindView(R2.id.iv_picture_codes)
    ImageView ivPictureCodes;
    @BindView(R2.id.cb_agree)
    CheckBox cbAgree;
    @BindView(R2.id.tv_user_agreement)
    TextView tvUserAgreement;
    @BindView(R2.id.tv_privacy_statement)
    TextView tvPrivacyStatement;
    @BindView(R2.id.cb_is_show_password)
    CheckBox cbIsShowPassword;
    @BindView(R2.id.cb_is_show_new_password)
    CheckBox cbIsShowNewPassword;
    /**
     * Created in onCreate from HttpMethod; every request below goes through it, so none may run
     * before onCreate.
     */
    private LoginApi api;
    /**
     * Sent unchanged as the user type with every registration.
     */
    private String userType = "1";
    /**
     * Wall-clock end of the current SMS countdown, computed as now plus 60000 ms when a code is
     * sent successfully.
     */
    private long registerEndTime;
    /**
     * End time read back from preferences in onCreate; a value not later than the current time
     * leaves the send button enabled.
     */
    private long savedRegisterEndTime;
    /**
     * Timer that resumes a running countdown when the screen is reopened; null when none runs.
     */
    private CountDownTimer resumedCountDownTimer;
    /**
     * These snapshot fields are written by attemptRegister from the trimmed inputs at the moment
     * of each attempt.
     */
    private String pictureCode;
    private String mobile;
    private String registerCode;
    private String password;
    private String rePassword;
    private String username;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Binding must come before the listener setup below, because the bound views are null
        // until then.
        ButterKnife.bind(this);
        api = HttpMethod.getInstance(LCApplication.getContext()).create(LoginApi.class);
        //显示输入密码
        cbIsShowPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Checked shows the password as plain text and unchecked masks it; only the
                // display changes, not the text in the field.
                if (isChecked) {
                    //暗文切换为明文
                    etRegisterPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    //明文切换为暗文
                    etRegisterPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });

        //显示确认密码
        cbIsShowNewPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Same toggle for the confirmation field, working independently of the first one.
                if (isChecked) {
                    //暗文切换为明文
                    etRegisterRepassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    //明文切换为暗文
                    etRegisterRepassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });

        //判断能否点击发送验证码按钮
        savedRegisterEndTime = PreferencesUtils.getLong(this, "registerEndTime");
        // A saved end time still in the future means a code was sent less than 60 s ago. The
        // button stays disabled, and a timer counts only the time that is left. For example, an
        // end time 20000 ms ahead gives a 20000 ms timer whose label counts down from about 20秒.
        if (savedRegisterEndTime > TimeUtil.getCurrentTimeInLong()) {
            tvRegisterGetCodes.setEnabled(false);
            tvRegisterGetCodes.setTextColor(getResources().getColor(R.color.colorAccent));
            resumedCountDownTimer = new CountDownTimer(savedRegisterEndTime - TimeUtil.getCurrentTimeInLong(), 1000) {
                public void onTick(long millisUntilFinished) {
                    tvRegisterGetCodes.setText(millisUntilFinished / 1000 + "秒");
                }

                // When the remaining time runs out the button is re-enabled and a new image code
                // is fetched, so the next send uses a fresh image.
                public void onFinish() {
                    tvRegisterGetCodes.setEnabled(true);
                    tvRegisterGetCodes.getBackground().setAlpha(250);
                    tvRegisterGetCodes.setText("发送验证码");
                    loadPictureCode();
                }
            }.start();
        } else if ("-1".equals(savedRegisterEndTime)) {
            PreferencesUtils.clearPreferences(LCApplication.getContext());
        }
        // An image code is always fetched on open, whether or not a countdown is running.
        loadPictureCode();
        tvUserAgreement.setText(Html.fromHtml("我同意<font color='" + getResources().getColor(R.color.colorBlue) + "'>《用户服务协议》</font>"));
        tvPrivacyStatement.setText(Html.fromHtml("和<font color='" + getResources().getColor(R.color.colorBlue) + "'>《隐私政策》</font>"));
        //监听协议选中状态
        cbAgree.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                tvRegister.setSelected(true);
            } else {
                tvRegister.setSelected(false);
            }
        });

    }

    /**
     * 校验手机号和图形验证码后获取短信验证码
     */
    @OnClick(R2.id.tv_register_get_codes)
    public void onTvRegisterGetCodesClicked() {
        // A click that NoDoubleClickUtils reports as a repeat is ignored completely.
        if (!NoDoubleClickUtils.isDoubleClick()) {
            if (NetWorkUtils.haveNetworkConnection(LCApplication.getContext())) {
                // Old errors are cleared first, so only the first failing check shows an error;
                // the checks run in the order mobile empty, mobile format, image code empty, image
                // code length.
                etPictureCodes.setError(null);
                etRegisterMobile.setError(null);
                if (TextUtils.isEmpty(etRegisterMobile.getText().toString())) {
                    etRegisterMobile.setError("请输入手机号!");
                    etRegisterMobile.requestFocus();
                } else if (!isValidMobile(etRegisterMobile.getText().toString())) {
                    etRegisterMobile.setError("手机号格式不正确!");
                    etRegisterMobile.requestFocus();
                } else if (TextUtils.isEmpty(etPictureCodes.getText().toString())) {
                    etPictureCodes.setError("请输入动态码!");
                    etPictureCodes.requestFocus();
                } else if (!isPictureCodeValid(etPictureCodes.getText().toString())) {
                    etPictureCodes.setError("动态码格式不正确!");
                    etPictureCodes.requestFocus();
                } else {
                    // The button is disabled before the request so no second send can start. Every
                    // failure path in requestSmsCode and sendSmsCode re-enables it, while success
                    // leaves it disabled until the countdown finishes.
                    tvRegisterGetCodes.setEnabled(false);
                    requestSmsCode(etRegisterMobile.getText().toString());
                }
            } else {
                SnackBarUtil.show(tvRegister, "网络未连接！", R.color.colorWarning);
            }
        }
    }

    @OnClick(R2.id.iv_picture_codes)
    public void onIvPictureCodesClicked() {
        loadPictureCode();
    }

    @OnClick(R2.id.tv_user_agreement)
    public void onTvUserAgreementClicked() {
        startActivity(new Intent(this, UserAgreementActivity.class));
    }

    @OnClick(R2.id.tv_privacy_statement)
    public void onTvPrivacyStatementClicked() {
        startActivity(new Intent(this, PrivacyStatementActivity.class));
    }

    @OnClick(R2.id.tv_register)
    public void onTvRegisterClicked() {
        // Selected only while cbAgree is checked, so this test is the agreement check.
        if (tvRegister.isSelected()) {
            if (NetWorkUtils.haveNetworkConnection(LCApplication.getContext()))
                attemptRegister();
            else {
                SnackBarUtil.show(tvRegister, "网络未连接！", R.color.colorWarning);
            }
        } else {
            ToastUtil.showShortToast("请先阅读并同意《***协议》");
        }
    }

    /**
     * Accepts exactly 11 digits starting with 1: a 1 followed by ten digits passes, and ten digits
     * or a leading 2 fails. The send-code click passes untrimmed text, so a trailing space fails
     * there, while attemptRegister trims first.
     */
    private boolean isValidMobile(String phone) {
        String check = "^[1][0-9]{10}$";
        Pattern pattern = Pattern.compile(check);
        Matcher matcher = pattern.matcher(phone);
        return matcher.matches();
    }

    /**
     * 获取图形验证码
     */
    private void loadPictureCode() {
        // Used on open, on a tap on the image and at the end of each countdown. The reply's result
        // string is Base64 image data, which is decoded into a Bitmap for the ImageView. On error
        // only a snackbar is shown and the previous image stays.
        Subscription subscription = api.getIdentifyCode(new Object())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetIdentifyCodeBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, tvRegister);
                    }

                    @Override
                    public void onNext(GetIdentifyCodeBean o) {
                        showPictureCode(o);
                    }

                    public void showPictureCode(GetIdentifyCodeBean o) {
                        //将完整base64码先转成byte[]形式
                        byte[] bytes = Base64.decode(o.getResult(), Base64.DEFAULT);
                        //bitmap工厂将byte[]变成bitmap图片
                        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                        // BitmapFactory returns null for bytes it cannot decode, and setting null
                        // clears the image.
                        ivPictureCodes.setImageBitmap(bitmap);
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * 核验手机号，发送短信验证码
     */
    private void requestSmsCode(final String phone) {
        // The code treats a "00" reply as a number that may still register; only then is the SMS
        // request built and sent, with the same phone string that passed validation.
        Subscription subscription = api.checkLoginPhone(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, tvRegister);
                        tvRegisterGetCodes.setEnabled(true);
                    }

                    @Override
                    public void onNext(ResultBean o) {
                        handleSmsRequestResult(o);
                    }

                    public void handleSmsRequestResult(ResultBean o) {
                        if ("00".equals(o.getResultCd())) {
                            sendSmsCode(buildSmsRequest(phone));
                        } else {
                            // Every reply code other than "00" ends here and is shown as an
                            // already-registered number; the send button is re-enabled so the user
                            // can correct the number.
                            etRegisterMobile.setError("这个手机号已经注册过了");
                            etRegisterMobile.requestFocus();
                            tvRegisterGetCodes.setEnabled(true);
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    private SendMsgCodeForAppEntity buildSmsRequest(String phone) {
        //发送注册手机验证码
        SendMsgCodeForAppEntity sendMsgCodeForApp = new SendMsgCodeForAppEntity();
        // The image code is read from the field again when the check reply arrives, so any edit
        // made while waiting is what gets sent.
        sendMsgCodeForApp.setUsername(phone);
        // Same terminal type value that submitRegister sends.
        sendMsgCodeForApp.setTerminalType("27");
        sendMsgCodeForApp.setImgCaptcha(etPictureCodes.getText().toString());
        return sendMsgCodeForApp;
    }

    /**
     * 发送短信验证码后的倒计时
     */
    CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        // Integer division drops the fraction of a second: 59999 ms shows 59秒 and 999 ms shows 0秒.
        public void onTick(long millisUntilFinished) {
            tvRegisterGetCodes.setText(millisUntilFinished / 1000 + "秒");
        }

        // Ends in the same way as the resumed timer in onCreate, so both paths leave the button in
        // the same state.
        public void onFinish() {
            tvRegisterGetCodes.setEnabled(true);
            tvRegisterGetCodes.getBackground().setAlpha(250);
            tvRegisterGetCodes.setText("发送验证码");
            loadPictureCode();
        }
    };

    /**
     * A "00" reply starts the countdown and saves its end time; any other reply re-enables the
     * button and shows the server message as a long toast.
     */
    private void sendSmsCode(SendMsgCodeForAppEntity sendMsgCodeForApp) {
        Subscription subscription = api.sendMsgCode(sendMsgCodeForApp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        tvRegisterGetCodes.setEnabled(true);
                        ThrowableUtil.showSnackBar(e, tvRegister);
                    }

                    @Override
                    public void onNext(ResultBean o) {
                        handleSendSmsResult(o);
                    }

                    public void handleSendSmsResult(ResultBean o) {
                        if ("00".equals(o.getResultCd())) {
                            //发送验证码计时器开启
                            tvRegisterGetCodes.setTextColor(getResources().getColor(R.color.colorAccent));
                            countDownTimer.start();
                            // Saved so a reopened screen can resume the countdown. It is computed
                            // just after start(), so it can trail the timer's own end by a few
                            // milliseconds.
                            registerEndTime = TimeUtil.getCurrentTimeInLong() + 60 * 1000;
                            PreferencesUtils.putLong(LCApplication.getContext(), "registerEndTime", registerEndTime);
                        } else {
                            tvRegisterGetCodes.setEnabled(true);
                            ToastUtil.showLongToast(o.getResultMsg());
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * 核验注册
     */
    private void attemptRegister() {
        // Reset errors.
        etRegisterMobile.setError(null);
        etPictureCodes.setError(null);
        etRegisterCodes.setError(null);
        etRegisterPassword.setError(null);
        etRegisterRepassword.setError(null);
        etRegisterUsername.setError(null);

        // Store values at the time of the register attempt.
        mobile = etRegisterMobile.getText().toString().trim();
        pictureCode = etPictureCodes.getText().toString().trim();
        registerCode = etRegisterCodes.getText().toString().trim();
        password = etRegisterPassword.getText().toString().trim();
        rePassword = etRegisterRepassword.getText().toString().trim();
        username = etRegisterUsername.getText().toString().trim();

        // Every check runs even after an earlier one fails, so all bad fields get their errors at
        // once. focusView ends on the last failing field because each check overwrites it; for
        // example, an empty mobile and an empty name put the focus on the name field.
        boolean cancel = false;
        View focusView = null;

        // 检查手机号是否为11位并不为空
        if (TextUtils.isEmpty(mobile)) {
            etRegisterMobile.setError("请输入手机号！");
            focusView = etRegisterMobile;
            cancel = true;
        } else if (!isValidMobile(mobile)) {
            etRegisterMobile.setError("手机号格式不正确！");
            focusView = etRegisterMobile;
            cancel = true;
        }

        //检查图片验证码
        if (TextUtils.isEmpty(pictureCode)) {
            etPictureCodes.setError("请输入动态码！");
            focusView = etPictureCodes;
            cancel = true;
        } else if (!isPictureCodeValid(pictureCode)) {
            etPictureCodes.setError("动态码格式不正确！");
            focusView = etPictureCodes;
            cancel = true;
        }
        //检查注册验证码
        if (TextUtils.isEmpty(registerCode)) {
            etRegisterCodes.setError("请输入验证码！");
            focusView = etRegisterCodes;
            cancel = true;
        } else if (!isPictureCodeValid(registerCode)) {
            etRegisterCodes.setError("验证码为四位数字！");
            focusView = etRegisterCodes;
            cancel = true;
        }

        //检查密码长度是否不少于6位
        if (!isPasswordValid(password)) {
            ToastUtil.showShortToasts("密码长度太短！");
            focusView = etRegisterPassword;
            cancel = true;
        } else if (!password.equals(rePassword)) {
            ToastUtil.showShortToasts("两次密码不一致！");
            focusView = etRegisterRepassword;
            cancel = true;
        }

        //检查姓名
        if (TextUtils.isEmpty(username)) {
            etRegisterUsername.setError("请输入姓名！");
            focusView = etRegisterUsername;
            cancel = true;
        }

        if (cancel) {
            if (focusView != null) {
                focusView.requestFocus();
            }
        } else {
            // Passes the trimmed snapshots, not the raw field text.
            submitRegister(mobile, registerCode, password, username, userType);
        }
    }

    //验证验证码长度为四位
    private boolean isPictureCodeValid(String pictureCode) {
        // Exact length only; callers pass EditText text, which is never null.
        return pictureCode.length() == 4;
    }

    //验证密码的长度
    private boolean isPasswordValid(String password) {
        // Must be more than five, so six characters is the minimum: "abcdef" passes and "abcde"
        // fails.
        return password.length() > 5;
    }

    /**
     * 提交数据
     */
    private void submitRegister(String mobile, String registerCode, String password, String username, String userType) {
        // Unclickable while the request runs, so the form cannot be submitted twice; both onError
        // and handleRegisterResult make it clickable again.
        tvRegister.setClickable(false);
        Subscription subscription = api.registerMemberForApp(mobile, registerCode, password, username, userType, "27")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        tvRegister.setClickable(true);
                        ThrowableUtil.showSnackBar(e, tvRegister);
                    }

                    @Override
                    public void onNext(ResultBean o) {
                        handleRegisterResult(o);
                    }
                });
        subscriptions.add(subscription);
    }

    private void handleRegisterResult(ResultBean o) {
        tvRegister.setClickable(true);
        // On "00" a success dialog is built with the materialdialogs library, and its button
        // dismisses it and finishes this activity. Any other code shows the server message in a
        // warning snackbar.
        if ("00".equals(o.getResultCd())) {
            //注册成功提示框
            new com.afollestad.materialdialogs.AlertDialogWrapper.Builder(this)
                    .setMessage("账号注册成功")
                    .setCancelable(false)
                    .setPositiveButton("立即去登录", (dialog, which) -> {
                        dialog.dismiss();
                        finish();
                    })
                    .show();
        } else {
            SnackBarUtil.show(tvRegister,
                    o.getResultMsg(),
                    R.color.colorWarning);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the send and resumed countdowns so their callbacks no longer touch the views of a
        // destroyed activity.
        countDownTimer.cancel();
        if (resumedCountDownTimer != null) {
            resumedCountDownTimer.cancel();
        }
    }


}
