/*
 * Checks three password fields on the device, then posts the old and new passwords as form fields.
 * The checks run in order: empty fields first, then a new password under six characters, then a
 * confirmation that does not match. Each failure stops with a toast. Only when all pass is the
 * request sent, on an IO thread, with its reply handled on the main thread.
 */
package com.fenvonia.modulemine.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import com.fenvonia.modulemine.R;
import com.fenvonia.modulemine.api.ModuleApi;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.util.ReLoginUtil;
import com.yh.extra.util.ThrowableUtil;
import com.yh.extra.util.ToastUtil;
import com.yh.librarycommon.bean.ResultBean;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Changes the password: the current one, the new one twice.
 */
public class PasswordUpdateActivity extends BaseActivity {
    private EditText etOldPassword;
    private EditText etNewPassword;
    private EditText etConfirmPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_update);
        // Final because the anonymous subscriber below anchors its error snackbar to it.
        final Toolbar toolbar = (Toolbar) findViewById(R.id.tb_password_update);
        toolbar.setTitle("修改密码");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        etOldPassword = (EditText) findViewById(R.id.et_old_password);
        etNewPassword = (EditText) findViewById(R.id.et_new_password);
        etConfirmPassword = (EditText) findViewById(R.id.et_confirm_password);
        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both values are trimmed, so leading or trailing spaces are neither checked nor
                // sent.
                String oldPassword = etOldPassword.getText().toString().trim();
                String newPassword = etNewPassword.getText().toString().trim();
                // The confirmation field is not tested for emptiness here. An empty one fails the
                // mismatch check further down instead.
                if (oldPassword.isEmpty() || newPassword.isEmpty()) {
                    ToastUtil.showShortToast("请输入密码");
                } else if (newPassword.length() < 6) {
                    ToastUtil.showShortToast("密码长度太短");
                } else if (!newPassword.equals(etConfirmPassword.getText().toString().trim())) {
                    ToastUtil.showShortToast("两次输入的新密码不一致");
                } else {
                    subscriptions.add(HttpMethod.getInstance(PasswordUpdateActivity.this).create(ModuleApi.class)
                            .updatePassword(oldPassword, newPassword)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<ResultBean>() {
                                @Override
                                public void onCompleted() {
                                }

                                @Override
                                public void onError(Throwable e) {
                                    ThrowableUtil.showSnackBar(e, toolbar);
                                }

                                @Override
                                public void onNext(ResultBean bean) {
                                    // Code "91" calls ReLoginUtil.reLogin() and skips both the
                                    // toast and the success check.
                                    if ("91".equals(bean.getResultCd())) {
                                        ReLoginUtil.reLogin();
                                        return;
                                    }
                                    // Every other reply shows the server's message, but only "00"
                                    // closes the screen. So a rejected old password leaves the
                                    // form filled for another try.
                                    ToastUtil.showShortToast(bean.getResultMsg());
                                    if ("00".equals(bean.getResultCd())) {
                                        finish();
                                    }
                                }
                            }));
                }
            }
        });
    }
}
