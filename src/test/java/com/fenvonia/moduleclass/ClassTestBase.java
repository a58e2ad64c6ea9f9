package com.fenvonia.moduleclass;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yh.extra.LCApplication;
import com.yh.extra.WithBackend;
import com.yh.extra.activity.BaseActivity;
import com.yh.librarycommon.util.PreferencesUtils;
import com.yh.modulelogin.activity.LoginActivity;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Base of the class module's tests: logs a member in through the login screen (the backend keeps
 * the session), opens screens as their callers do, and closes them after each test so that no
 * screen of an earlier test stays on the app's event bus.
 */
public abstract class ClassTestBase extends WithBackend {
    /** 王同学: a student of 三年二班 (2001), 三年三班 (2002) and the paid 五年一班 (2003). */
    protected static final String STUDENT = "13800000003";
    protected static final String STUDENT_PASSWORD = "pass3333";

    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Logs in on the login screen, which also keeps the account's details as the app does after a login. */
    protected void logInOnTheLoginScreen(String phone, String password) {
        PreferencesUtils.clearPreferences(LCApplication.getContext());
        LoginActivity login = open(LoginActivity.class, new Intent());
        ((EditText) login.findViewById(com.yh.modulelogin.R.id.et_login_username)).setText(phone);
        ((EditText) login.findViewById(com.yh.modulelogin.R.id.et_login_password)).setText(password);
        click(login.findViewById(com.yh.modulelogin.R.id.tv_login));
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        waitFor(() -> PreferencesUtils.getString(LCApplication.getContext(), "USERINFO") != null);
    }

    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** The screen the app asked to start last, started as the OS would. */
    protected <T extends Activity> T openStarted(ContextWrapper from, Class<T> type) {
        Intent next = org.robolectric.Shadows.shadowOf(from).getNextStartedActivity();
        if (next == null || !type.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to be started, got " + next);
        }
        return open(type, next);
    }

    /** The intent of the screen the app asked ARouter for (it starts it on the main thread after its checks). */
    protected static Intent routedTo(Class<? extends Activity> type) {
        ShadowApplication app = org.robolectric.Shadows.shadowOf(LCApplication.getInstance());
        Intent[] routed = new Intent[1];
        waitFor(() -> {
            Intent next = app.getNextStartedActivity();
            routed[0] = next != null && next.getComponent() != null && type.getName().equals(next.getComponent().getClassName()) ? next : null;
            return routed[0] != null;
        });
        return routed[0];
    }

    /** The screen the app asked ARouter for, started. */
    protected <T extends Activity> T openRouted(Class<T> type) {
        return open(type, routedTo(type));
    }

    /** The class tab, as the main screen hosts it: reached by its route, in a screen of the app. */
    protected Fragment openClassTab() {
        BaseActivity host = open(BaseActivity.class, new Intent());
        Fragment tab = (Fragment) ARouter.getInstance().build("/class/ClassWrapFragment").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        settle();
        return tab;
    }

    @After
    public void closeScreens() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            ActivityController<?> c = opened.get(i);
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
    }
}
