/*
 * Tests registration against the test backend. It covers the picture code and its refresh, refusal
 * of a phone that is already taken, the SMS countdown with its saved end time, and the agreement
 * check before submitting. It also runs a full registration that then logs in through
 * LoginActivityTest.logIn, and opens the agreement and privacy screens. open waits for the picture
 * code, so every test starts with a captcha the server has issued.
 */
package com.yh.modulelogin.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.yh.extra.LCApplication;
import com.yh.extra.WithBackend;
import com.yh.librarycommon.util.PreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest extends WithBackend {

    private static RegisterActivity open() {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Once the picture code is drawn, the server has issued the captcha that askForSmsCode
        // types in.
        waitFor(() -> activity.ivPictureCodes.getDrawable() != null);
        return activity;
    }

    /**
     * Fills in the phone and the server's current captcha, then asks for the SMS code; callers
     * wait for the outcome themselves.
     */
    private static void askForSmsCode(RegisterActivity activity, String phone) {
        activity.etRegisterMobile.setText(phone);
        activity.etPictureCodes.setText(server.captcha());
        click(activity.tvRegisterGetCodes);
    }

    @Test
    public void loadsTheImageCodeAndANewOneOnTap() {
        RegisterActivity activity = open();
        String first = server.captcha();
        Drawable shown = activity.ivPictureCodes.getDrawable();
        click(activity.ivPictureCodes);
        // Compares drawable identity: a tap replaces the image, and the server's captcha changes
        // with it.
        waitFor(() -> activity.ivPictureCodes.getDrawable() != shown);
        assertNotEquals(first, server.captcha());
    }

    @Test
    public void aTakenPhoneGetsNoSmsCode() {
        RegisterActivity activity = open();
        askForSmsCode(activity, "13800000001");
        waitFor(() -> activity.etRegisterMobile.getError() != null);
        assertEquals("这个手机号已经注册过了", activity.etRegisterMobile.getError().toString());
        // A refused phone leaves the button enabled and leaves no code on the server.
        assertTrue(activity.tvRegisterGetCodes.isEnabled());
        assertNull(server.smsCode("13800000001"));
    }

    @Test
    public void theSmsCodeStartsTheCountdown() {
        RegisterActivity activity = open();
        askForSmsCode(activity, "13900000010");
        waitFor(() -> activity.tvRegisterGetCodes.getText().toString().endsWith("秒"));
        assertFalse(activity.tvRegisterGetCodes.isEnabled());
        assertNotNull(server.smsCode("13900000010"));
        // The countdown's end time is saved under registerEndTime and lies in the future while the
        // countdown runs.
        assertTrue(PreferencesUtils.getLong(activity, "registerEndTime") > System.currentTimeMillis());

        // Advancing the looper by 60 seconds runs the countdown out, so the button's text and
        // enabled state return.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertEquals("发送验证码", activity.tvRegisterGetCodes.getText().toString());
        assertTrue(activity.tvRegisterGetCodes.isEnabled());
    }

    @Test
    public void registersAnAccountThatCanLogIn() {
        RegisterActivity activity = open();
        askForSmsCode(activity, "13900000011");
        // Waits until the server has issued the code before reading it into the form.
        waitFor(() -> server.smsCode("13900000011") != null);
        activity.etRegisterCodes.setText(server.smsCode("13900000011"));
        activity.etRegisterPassword.setText("secret99");
        activity.etRegisterRepassword.setText("secret99");
        activity.etRegisterUsername.setText("赵同学");

        // With the agreement box unchecked the form is refused with a toast; after checking it,
        // the same submit goes through.
        click(activity.tvRegister);
        assertEquals("请先阅读并同意《***协议》", toast());
        activity.cbAgree.setChecked(true);
        click(activity.tvRegister);
        waitFor(() -> dialogWith("账号注册成功") != null);
        click(findText(dialogWith("账号注册成功").getWindow().getDecorView(), "立即去登录"));
        assertTrue(activity.isFinishing());

        // The new account can log in, and its stored user name is the one given at registration.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginActivityTest.logIn(login, "13900000011", "secret99");
        waitFor(() -> PreferencesUtils.getString(LCApplication.getContext(), "USERINFO") != null);
        assertEquals("赵同学", PreferencesUtils.getString(login, "USERNAME"));
    }

    @Test
    public void opensTheAgreementAndThePrivacyStatement() {
        RegisterActivity activity = open();
        click(activity.tvUserAgreement);
        checkTextScreen(shadowOf(activity).getNextStartedActivity(), UserAgreementActivity.class, "用户服务协议");
        click(activity.tvPrivacyStatement);
        checkTextScreen(shadowOf(activity).getNextStartedActivity(), PrivacyStatementActivity.class, "隐私政策");
    }

    /**
     * Checks that the intent targets the expected screen, then builds that screen from the intent
     * and checks its toolbar title and that its agreement text is not empty.
     */
    private static void checkTextScreen(Intent intent, Class<? extends Activity> screen, String title) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        Activity shown = Robolectric.buildActivity(screen, intent).setup().get();
        assertEquals(title, ((Toolbar) shown.findViewById(com.yh.modulelogin.R.id.tl_title)).getTitle());
        assertTrue(((TextView) shown.findViewById(com.yh.modulelogin.R.id.tv_agreement)).getText().length() > 0);
    }
}
