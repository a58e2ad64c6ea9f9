package com.fenvonia.moduleidentify;

import android.content.Intent;
import android.util.Base64;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvonia.moduleidentify.activity.IdentifyInfoActivity;
import com.google.gson.Gson;
import com.yh.extra.LCApplication;
import com.yh.extra.WithBackend;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.http.bean.LoginForMobileBean;
import com.yh.librarycommon.util.PreferencesUtils;
import com.yh.modulelogin.api.LoginApi;

import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

/**
 * What the identify tests share: a seeded member logged in through the app's own client, with the
 * login reply kept where the login screen keeps it, and the certification screen opened by its
 * route as the mine tab does.
 */
public final class IdentifyTesting {
    private IdentifyTesting() {
    }

    public static void logIn(String phone, String password) {
        LoginForMobileBean reply = HttpMethod.getInstance(LCApplication.getContext()).create(LoginApi.class)
                .loginForMobileApp(Base64.encodeToString(phone.getBytes(), Base64.DEFAULT),
                        Base64.encodeToString(password.getBytes(), Base64.DEFAULT), "27").toBlocking().first();
        assertEquals("00", reply.getResultCd());
        PreferencesUtils.putString(LCApplication.getContext(), "LoginForMobileMSABean", new Gson().toJson(reply));
    }

    public static IdentifyInfoActivity openInfo() {
        ARouter.getInstance().build("/identify/IdentifyInfoActivity").navigation(LCApplication.getInstance());
        Intent asked = WithBackend.startedActivity();
        assertEquals(IdentifyInfoActivity.class.getName(), asked.getComponent().getClassName());
        return Robolectric.buildActivity(IdentifyInfoActivity.class, asked).setup().get();
    }
}
