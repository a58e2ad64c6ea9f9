/*
 * Robolectric test that walks the settings screen end to end against the test backend. It clears a
 * cache file that the test seeds, checks for a newer version, changes the password and then the
 * phone number, logs out, logs back in with the new details and cancels the account. The helpers
 * keep the steps short: open clicks a row and builds the screen that the row started, confirm
 * presses the positive button of a dialog, and loginStarted drains the queue of started
 * activities. The steps depend on their order, because each one uses the credentials that the step
 * before it set.
 */
package com.fenvonia.modulemine.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvonia.modulemine.Member;
import com.fenvonia.modulemine.R;
import com.yh.extra.LCApplication;
import com.yh.extra.WithBackend;
import com.yh.librarycommon.util.PreferencesUtils;
import com.yh.modulelogin.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest extends WithBackend {

    /**
     * Waits until a dialog with this text is showing, then presses the positive button of the
     * latest dialog. This assumes the latest dialog is that MaterialDialog. Idling the main looper
     * runs the work that the click posts.
     */
    private static void confirm(String text) {
        waitFor(() -> dialogWith(text) != null);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * The assertion makes a wrong row fail here. Building the screen from the started intent keeps
     * any extras the settings screen put on it.
     */
    private static <T extends android.app.Activity> T open(SettingActivity settings, int row, Class<T> screen) {
        click(settings.findViewById(row));
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void type(android.app.Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Whether the app started the login screen since the last look (other starts are passed over). */
    private static boolean loginStarted() {
        // Each call consumes started intents up to and including the first login start. A later
        // call therefore only sees starts made after it, and the consumed intents cannot be read
        // again.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(LoginActivity.class.getName())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void clearsTheCacheChecksTheVersionChangesTheAccountAndLogsOut() throws IOException {
        Context context = LCApplication.getContext();
        Member.logIn("13800000001", "abc123456");
        // The test writes 4096 bytes into the cache directory, so the cache size shown cannot be
        // 0B before clearing.
        try (FileOutputStream out = new FileOutputStream(new File(context.getCacheDir(), "cached.bin"))) {
            out.write(new byte[4096]);
        }
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("当前版本：1.0", settings.tvAppVersionCode.getText().toString());
        assertNotEquals("缓存大小：0B", settings.tvCacheSize.getText().toString());
        click(settings.llClearCache);
        confirm("清除缓存");
        assertEquals("缓存大小：0B", settings.tvCacheSize.getText().toString());

        // The permissions are granted before the version check is tapped.
        shadowOf(LCApplication.getInstance()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(settings.llUpdateApp);
        waitFor(() -> "好赞，已是最新版".equals(toast()));

        PasswordUpdateActivity password = open(settings, R.id.ll_update_password, PasswordUpdateActivity.class);
        // The wrong old password is tried first and must be refused by the server. The same form
        // is then resubmitted with the right old password, keeping the other fields.
        type(password, R.id.et_old_password, "wrong-password");
        type(password, R.id.et_new_password, "newpass888");
        type(password, R.id.et_confirm_password, "newpass888");
        click(password.findViewById(R.id.tv_submit));
        waitFor(() -> "原密码错误".equals(toast()));
        type(password, R.id.et_old_password, "abc123456");
        click(password.findViewById(R.id.tv_submit));
        waitFor(() -> "密码修改成功".equals(toast()));
        assertTrue(password.isFinishing());

        PhoneUpdateActivity phone = open(settings, R.id.ll_update_phone, PhoneUpdateActivity.class);
        phone.etPassword.setText("newpass888");
        phone.etNewMobile.setText("13900000009");
        click(phone.tvGetCodes);
        waitFor(() -> "验证码已发送".equals(toast()));
        // The test backend reports the code it sent to that number, which stands in for reading an
        // SMS.
        phone.etCodes.setText(server.smsCode("13900000009"));
        click(phone.tvSubmit);
        waitFor(() -> "手机号修改成功".equals(toast()));
        assertTrue(phone.isFinishing());

        click(settings.tvLogout);
        confirm("确定退出登录么?");
        // Logging out must remove both the stored user info and the push alias.
        assertNull(PreferencesUtils.getString(context, "USERINFO"));
        assertNull(context.getSharedPreferences("jpush", Context.MODE_PRIVATE).getString("alias", null));
        assertTrue(loginStarted());

        // The new phone and password log in; then the account is cancelled.
        Member.logIn("13900000009", "newpass888");
        // The result is discarded. The call only drains the starts left by this login, so the
        // check after cancellation sees only new starts.
        loginStarted();
        // A fresh settings screen is built for the new session.
        AccountCancellationActivity cancel = open(Robolectric.buildActivity(SettingActivity.class).setup().get(),
                R.id.ll_account_cancellation, AccountCancellationActivity.class);
        type(cancel, R.id.et_password, "newpass888");
        click(cancel.findViewById(R.id.tv_submit));
        confirm("注销后账号将无法登录，确定注销么?");
        waitFor(() -> "账号已注销".equals(toast()));
        assertNull(PreferencesUtils.getString(context, "USERINFO"));
        assertTrue(loginStarted());
        // No account row may still carry the cancelled phone number.
        for (com.google.gson.JsonElement account : server.table("accounts")) {
            assertNotEquals("13900000009", account.getAsJsonObject().get("phone").getAsString());
        }
    }
}
