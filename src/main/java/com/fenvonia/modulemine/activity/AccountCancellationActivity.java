/*
 * Lets the user delete their own account. A tap on submit first checks that a password was typed,
 * then asks for confirmation in a dialog. Only the dialog's positive button calls cancelAccount,
 * which posts the trimmed password. On a success code it wipes the stored preferences, routes to
 * the login screen and closes this screen. The request is added to the base activity's
 * subscriptions.
 */
package com.fenvonia.modulemine.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import com.afollestad.materialdialogs.AlertDialogWrapper;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvonia.modulemine.R;
import com.fenvonia.modulemine.api.ModuleApi;
import com.yh.extra.LCApplication;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.util.ThrowableUtil;
import com.yh.extra.util.ToastUtil;
import com.yh.librarycommon.bean.ResultBean;
import com.yh.librarycommon.util.PreferencesUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Cancels the account after the password and a confirmation; then, as on logging out, the
 * preferences are cleared and the login screen opens.
 */
public class AccountCancellationActivity extends BaseActivity {
    private Toolbar toolbar;
    /**
     * Read again in cancelAccount at the moment the request is built, not when the dialog opens.
     */
    private EditText etPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_cancellation);
        toolbar = (Toolbar) findViewById(R.id.tb_account_cancellation);
        toolbar.setTitle("注销账号");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        etPassword = (EditText) findViewById(R.id.et_password);
        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed first, so whitespace-only input counts as empty and the
                // dialog is not shown.
                if (etPassword.getText().toString().trim().isEmpty()) {
                    ToastUtil.showShortToast("请输入密码");
                    return;
                }
                new AlertDialogWrapper.Builder(AccountCancellationActivity.this)
                        .setMessage("注销后账号将无法登录，确定注销么?")
                        .setPositiveButton("确定注销", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                cancelAccount();
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
            }
        });
    }

    /**
     * Sends the request on an IO thread and handles the reply on the main thread, where views and
     * toasts may be touched.
     */
    private void cancelAccount() {
        subscriptions.add(HttpMethod.getInstance(this).create(ModuleApi.class)
                .cancelAccount(etPassword.getText().toString().trim())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parsing failure only shows a snackbar anchored to the
                        // toolbar. The screen stays open, so the user can submit again.
                        ThrowableUtil.showSnackBar(e, toolbar);
                    }

                    @Override
                    public void onNext(ResultBean bean) {
                        // The server's message is shown for every reply, whether it succeeded or
                        // not.
                        ToastUtil.showShortToast(bean.getResultMsg());
                        if ("00".equals(bean.getResultCd())) {
                            // Clearing the preferences before navigating means the login screen
                            // opens with them already gone. Any result code other than "00" keeps
                            // the user on this screen.
                            PreferencesUtils.clearPreferences(LCApplication.getContext());
                            ARouter.getInstance().build("/login/LoginActivity").navigation();
                            finish();
                        }
                    }
                }));
    }
}
