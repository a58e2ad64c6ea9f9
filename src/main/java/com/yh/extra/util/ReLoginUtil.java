package com.yh.extra.util;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yh.extra.LCApplication;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.http.bean.LoginForMobileBean;
import com.yh.extra.http.constant.ReLoginService;
import com.yh.librarycommon.util.PreferencesUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Called when the backend answers that the session has expired: logs in again with the account
 * the user last logged in with, so that the next call has a session. When that login fails, the
 * user is sent to the login screen.
 */
public class ReLoginUtil {

    public static void reLogin() {
        Context context = LCApplication.getContext();
        String loginId = PreferencesUtils.getString(context, "LOGINID");
        String password = PreferencesUtils.getString(context, "PASSWORD");
        if (loginId == null || password == null) {
            toLogin();
            return;
        }
        HttpMethod.getInstance(context).create(ReLoginService.class)
                .loginForMobileApp(loginId, password, "27")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LoginForMobileBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        toLogin();
                    }

                    @Override
                    public void onNext(LoginForMobileBean bean) {
                        if (!"00".equals(bean.getResultCd())) {
                            toLogin();
                        }
                    }
                });
    }

    private static void toLogin() {
        ARouter.getInstance().build("/login/LoginActivity")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation();
    }
}
