package com.fenvonia.modulemine;

import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yh.extra.LCApplication;
import com.yh.extra.WithBackend;
import com.yh.extra.activity.BaseActivity;
import com.yh.librarycommon.util.PreferencesUtils;
import com.yh.modulelogin.activity.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static com.yh.extra.WithBackend.click;
import static org.robolectric.Shadows.shadowOf;
import static com.yh.extra.WithBackend.waitFor;

/**
 * What the screens of a logged-in member need: a login through the login screen, and a screen
 * that hosts a routed tab fragment as the main screen does.
 */
public final class Member {
    private Member() {
    }

    public static void logIn(String phone, String password) {
        // As after logging out: nothing saved, so the login screen shows its form.
        PreferencesUtils.clearPreferences(LCApplication.getContext());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(com.yh.modulelogin.R.id.et_login_username)).setText(phone);
        ((EditText) login.findViewById(com.yh.modulelogin.R.id.et_login_password)).setText(password);
        click(login.findViewById(com.yh.modulelogin.R.id.tv_login));
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        waitFor(() -> PreferencesUtils.getString(LCApplication.getContext(), "USERINFO") != null);
        // The main screen the login opens is passed over: the tests look at what opens after.
        WithBackend.settle();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            continue;
        }
    }

    /** A screen showing the fragment that the path routes to, as the main screen's pages do. */
    public static BaseActivity host(String path) {
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, (Fragment) ARouter.getInstance().build(path).navigation()).commitNow();
        return host;
    }

    /** A finger's tap on a row of the list (its row listeners read touches, not clicks). */
    public static void tapRow(RecyclerView list, int position) {
        View row = list.getChildAt(position);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }
}
