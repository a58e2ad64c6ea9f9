/*
 * Changes the login phone number in two steps that share one request helper. Requesting a code
 * checks that the new number has 11 characters and posts it. A success reply then disables the
 * code button for a 60-second countdown. Submitting checks that the password, number and code are
 * all filled and posts them, and a success reply closes the screen. Views are bound by ButterKnife
 * through R2 ids, and the countdown is cancelled in onDestroy.
 */
package com.fenvonia.modulemine.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.modulemine.R;
import com.fenvonia.modulemine.R2;
import com.fenvonia.modulemine.api.ModuleApi;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.util.ReLoginUtil;
import com.yh.extra.util.ThrowableUtil;
import com.yh.extra.util.ToastUtil;
import com.yh.librarycommon.bean.ResultBean;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Changes the login phone: the password, the new phone and the SMS code sent to it.
 */
public class PhoneUpdateActivity extends BaseActivity {
    @BindView(R2.id.tb_phone_update) Toolbar tbPhoneUpdate;
    @BindView(R2.id.et_password) EditText etPassword;
    @BindView(R2.id.et_new_mobile) EditText etNewMobile;
    @BindView(R2.id.et_codes) EditText etCodes;
    @BindView(R2.id.tv_get_codes) TextView tvGetCodes;
    @BindView(R2.id.tv_submit) TextView tvSubmit;

    /**
     * Created once in onCreate and reused for both calls.
     */
    private ModuleApi api;
    /**
     * Null until the first code request succeeds.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_update);
        ButterKnife.bind(this);
        tbPhoneUpdate.setTitle("修改手机");
        setSupportActionBar(tbPhoneUpdate);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        api = HttpMethod.getInstance(this).create(ModuleApi.class);
    }

    @OnClick(R2.id.tv_get_codes)
    public void onTvGetCodesClicked() {
        String mobile = etNewMobile.getText().toString().trim();
        // Only the length is checked, not the characters. Any 11-character text is sent, while 10
        // or 12 characters stop here.
        if (mobile.length() != 11) {
            ToastUtil.showShortToast("请输入正确的手机号");
            return;
        }
        request(api.sendUpdatePhoneCode(mobile), false);
    }

    @OnClick(R2.id.tv_submit)
    public void onTvSubmitClicked() {
        String password = etPassword.getText().toString().trim();
        String mobile = etNewMobile.getText().toString().trim();
        String code = etCodes.getText().toString().trim();
        // The submit check does not repeat the 11-character rule, so any non-empty number is sent.
        if (password.isEmpty() || mobile.isEmpty() || code.isEmpty()) {
            ToastUtil.showShortToast("请填写完整");
            return;
        }
        request(api.updateLoginPhone(password, mobile, code), true);
    }

    /** Sends the request and shows its message; a sent code starts the 60 s wait, a change closes the screen. */
    private void request(Observable<ResultBean> call, final boolean isSubmit) {
        subscriptions.add(call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, tbPhoneUpdate);
                    }

                    @Override
                    public void onNext(ResultBean bean) {
                        // Code "91" calls reLogin and shows no toast, for the code request and the
                        // submit alike.
                        if ("91".equals(bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                            return;
                        }
                        ToastUtil.showShortToast(bean.getResultMsg());
                        if ("00".equals(bean.getResultCd()) && isSubmit) {
                            finish();
                        } else if ("00".equals(bean.getResultCd())) {
                            startCountDown();
                        }
                    }
                }));
    }

    private void startCountDown() {
        tvGetCodes.setEnabled(false);
        // Runs 60000 ms in all, with a tick every 1000 ms. The label shows values such as "59s"
        // and "58s", because the integer division drops the remaining milliseconds.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvGetCodes.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // Re-enabling the button and restoring its label lets the user ask for a new code.
                tvGetCodes.setEnabled(true);
                tvGetCodes.setText("获取验证码");
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from touching the views of a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
