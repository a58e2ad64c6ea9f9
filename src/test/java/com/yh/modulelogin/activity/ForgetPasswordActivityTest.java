/*
 * Tests password reset against the backend that WithBackend provides. An unregistered phone is
 * refused before any SMS code is issued. A registered phone gets a code and sets a new password,
 * and afterwards it can log in with that password but not with the old one.
 */
package com.yh.modulelogin.activity;

import com.yh.extra.LCApplication;
import com.yh.extra.WithBackend;
import com.yh.librarycommon.util.PreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest extends WithBackend {

    /**
     * Waits for the picture code to be drawn before filling the form, so the captcha the server
     * holds at that moment is the one shown.
     */
    private static ForgetPasswordActivity askForSmsCode(String phone) {
        ForgetPasswordActivity activity = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        waitFor(() -> activity.ivPictureCodes.getDrawable() != null);
        activity.etPhoto.setText(phone);
        activity.etPictureCodes.setText(server.captcha());
        click(activity.tvGetCodes);
        return activity;
    }

    @Test
    public void anUnknownPhoneGetsNoSmsCode() {
        ForgetPasswordActivity activity = askForSmsCode("13900000020");
        waitFor(() -> activity.etPhoto.getError() != null);
        assertEquals("该手机号未注册", activity.etPhoto.getError().toString());
        assertNull(server.smsCode("13900000020"));
    }

    @Test
    public void theNewPasswordLogsInAndTheOldOneNoLonger() {
        ForgetPasswordActivity activity = askForSmsCode("13800000003");
        // The button text ends with 秒 once the countdown starts, at which point the server has an
        // SMS code to read.
        waitFor(() -> activity.tvGetCodes.getText().toString().endsWith("秒"));
        activity.etCodes.setText(server.smsCode("13800000003"));
        activity.etPassword.setText("newpass33");
        activity.etConfirmPassword.setText("newpass33");
        click(activity.tvSubmit);
        waitFor(() -> dialogWith("密码修改成功") != null);
        click(findText(dialogWith("密码修改成功").getWindow().getDecorView(), "立即去登录"));
        assertTrue(activity.isFinishing());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginActivityTest.logIn(login, "13800000003", "pass3333");
        // The old password is now refused with the server's message, and the new one then stores
        // USERINFO.
        waitFor(() -> "密码错误".equals(toast()));
        LoginActivityTest.logIn(login, "13800000003", "newpass33");
        waitFor(() -> PreferencesUtils.getString(LCApplication.getContext(), "USERINFO") != null);
    }
}
