/*
 * Tests the login screen against the test backend. It covers the form checks and server errors,
 * and what a successful login stores in preferences and as the push alias. It also covers the
 * popup of remembered accounts with its limit of five, back leaving to the home screen, and
 * automatic login from a saved account. logIn is package-visible and is reused by the register and
 * password-reset tests to prove that new credentials work.
 */
package com.yh.modulelogin.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.fenvonia.modulemain.MainActivity;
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends WithBackend {

    private static LoginActivity open() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * Fills both fields, taps login and runs the main looper for 500 ms, so the form-check toasts
     * are already shown when it returns; server replies may still need a waitFor.
     */
    static void logIn(LoginActivity activity, String phone, String password) {
        activity.etLoginUsername.setText(phone);
        activity.etLoginPassword.setText(password);
        click(activity.tvLogin);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }

    private static String alias() {
        // Reads the alias from the jpush preferences file, and returns null when none is stored.
        return LCApplication.getContext().getSharedPreferences("jpush", Context.MODE_PRIVATE).getString("alias", null);
    }

    @Test
    public void showsTheLoginFormWhenNoAccountIsSaved() {
        LoginActivity activity = open();
        assertEquals(View.VISIBLE, activity.rlLogin.getVisibility());
        assertEquals(View.GONE, activity.clSplash.getVisibility());
    }

    @Test
    public void logsInSavesTheUserSetsTheAliasAndOpensTheMainScreen() {
        LoginActivity activity = open();
        logIn(activity, "13800000001", "abc123456");
        // Waiting for the alias means the login has finished before the preference checks below
        // run.
        waitFor(() -> "13800000001".equals(alias()));

        assertTrue(PreferencesUtils.getString(activity, "USERINFO").contains("\"memberId\":\"1001\""));
        assertEquals("张老师", PreferencesUtils.getString(activity, "USERNAME"));
        // LOGINID holds the phone Base64-encoded with Base64.DEFAULT, which adds a line break, so
        // the expected value is encoded the same way.
        assertEquals(Base64.encodeToString("13800000001".getBytes(), Base64.DEFAULT),
                PreferencesUtils.getString(activity, "LOGINID"));
        // The remembered accounts are read back with getPermanentString rather than getString.
        assertTrue(PreferencesUtils.getPermanentString(activity, "UUSERNAME").contains("13800000001"));
        assertEquals(MainActivity.class.getName(), startedActivity().getComponent().getClassName());
    }

    @Test
    public void checksTheFormBeforeAsking() {
        LoginActivity activity = open();
        logIn(activity, "", "abc123456");
        assertEquals("请输入手机号", toast());
        logIn(activity, "13800000001", "");
        assertEquals("请输入密码", toast());
        // A five-character password is refused as too short.
        logIn(activity, "13800000001", "abc12");
        assertEquals("密码长度太短", toast());
        // None of the three refused forms stored a user.
        assertNull(PreferencesUtils.getString(activity, "USERINFO"));
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        LoginActivity activity = open();
        logIn(activity, "13800000001", "wrong-password");
        waitFor(() -> "密码错误".equals(toast()));
        assertNull(PreferencesUtils.getString(activity, "USERINFO"));
        assertEquals(View.VISIBLE, activity.rlLogin.getVisibility());
    }

    @Test
    public void offersTheAccountsLoggedInBefore() {
        logIn(open(), "13800000002", "pass2222");
        waitFor(() -> PreferencesUtils.getString(LCApplication.getContext(), "USERINFO") != null);
        // Clearing the ordinary preferences leaves the remembered-account list, which the popup
        // below still offers together with its password.
        PreferencesUtils.clearPreferences(LCApplication.getContext());

        LoginActivity activity = open();
        click(activity.ivShowPopupwindow);
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        ListView list = (ListView) popup.getContentView();
        assertEquals("13800000002", list.getAdapter().getItem(0));
        // Choosing the first entry fills both fields and dismisses the popup.
        list.performItemClick(list, 0, 0);
        assertEquals("13800000002", activity.etLoginUsername.getText().toString());
        assertEquals("pass2222", activity.etLoginPassword.getText().toString());
        assertFalse(popup.isShowing());
    }

    @Test
    public void aNewAccountPushesTheOldestOfFiveRememberedOnesOut() {
        // Builds a remembered list of five accounts numbered 1 to 5 with empty passwords; entry 1
        // is written first.
        StringBuilder five = new StringBuilder("{\"uLoginBeanList\":[");
        for (int i = 1; i <= 5; i++) {
            five.append(i > 1 ? "," : "").append("{\"uUserName\":\"1390000000").append(i).append("\",\"uPassword\":\"\"}");
        }
        PreferencesUtils.putPermanentString(LCApplication.getContext(), "UUSERNAME", five.append("]}").toString());

        logIn(open(), "13800000001", "abc123456");
        // After a new account logs in, entry 1 is dropped while entry 5 stays, so the entry
        // written first is the one pushed out.
        waitFor(() -> PreferencesUtils.getPermanentString(LCApplication.getContext(), "UUSERNAME").contains("13800000001"));
        String remembered = PreferencesUtils.getPermanentString(LCApplication.getContext(), "UUSERNAME");
        assertFalse(remembered.contains("13900000001"));
        assertTrue(remembered.contains("13900000005"));
    }

    @Test
    public void backLeavesTheApp() {
        LoginActivity activity = open();
        activity.onBackPressed();
        // Back starts an intent with the home category and finishes the activity.
        assertTrue(shadowOf(activity).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void logsInByItselfWithTheSavedAccount() {
        Context context = LCApplication.getContext();
        // The phone and password are stored Base64-encoded like the ones a login saves, and
        // USERINFO is set to an empty object so the screen treats the account as saved.
        PreferencesUtils.putString(context, "USERINFO", "{}");
        PreferencesUtils.putString(context, "LOGINID", Base64.encodeToString("13800000003".getBytes(), Base64.DEFAULT));
        PreferencesUtils.putString(context, "PASSWORD", Base64.encodeToString("pass3333".getBytes(), Base64.DEFAULT));

        // The splash shows at once while the saved account logs in. The stored USERINFO then
        // becomes the server's record carrying this loginId.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        assertEquals(View.VISIBLE, activity.clSplash.getVisibility());
        waitFor(() -> "13800000003".equals(alias()));
        assertTrue(PreferencesUtils.getString(context, "USERINFO").contains("\"loginId\":\"13800000003\""));
        assertEquals(View.GONE, activity.rlLogin.getVisibility());
    }
}
