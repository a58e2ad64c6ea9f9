package com.yh.extra;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yh.extra.http.HttpMethod;
import com.yh.modulelogin.api.LoginApi;
import com.yh.librarycommon.R;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Scanner;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import stub.server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests that drive screens against the backend stand-in: runs it for the test class
 * on the port the build sets (the app's server.url points there), and lets a test tap, wait while
 * the app's requests go to it and their results reach the main thread, and read what shows.
 */
public abstract class WithBackend {
    private static long lastTap;
    protected static StubServer server;

    @BeforeClass
    public static void startBackend() {
        server = start();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /**
     * ARouter initialises once per process and keeps the application of the first test, which
     * the host replaces for each test: it is pointed at this test's application.
     */
    @Before
    public void pointRouterAtThisApp() throws ReflectiveOperationException {
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    public static StubServer start() {
        ARouter.openLog();
        return StubServer.start(Integer.parseInt(System.getProperty("stub.port", "18080")));
    }

    /**
     * Logs the app's client in to the stand-in as this account, as the login screen does: later
     * requests carry that session.
     */
    public static void logIn(String phone, String password) {
        Base64.Encoder b64 = Base64.getEncoder();
        HttpMethod.getInstance(LCApplication.getContext()).create(LoginApi.class)
                .loginForMobileApp(b64.encodeToString(phone.getBytes(StandardCharsets.UTF_8)),
                        b64.encodeToString(password.getBytes(StandardCharsets.UTF_8)), "27")
                .toBlocking().first();
    }

    public static void waitFor(Callable<Boolean> condition) {
        long end = System.nanoTime() + 10_000_000_000L;
        try {
            while (!condition.call()) {
                if (System.nanoTime() > end) {
                    throw new AssertionError("timed out waiting for the app");
                }
                ShadowLooper.idleMainLooper();
                Thread.sleep(10);
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets answers still on their way arrive (the stand-in answers on this machine in far less).
     */
    public static void settle() {
        long end = System.nanoTime() + 500_000_000L;
        waitFor(() -> System.nanoTime() > end);
    }

    /**
     * A user's tap: not on the heels of the last one (the app ignores double taps), and followed
     * by what the tap posts to the main thread.
     */
    public static void click(View view) {
        // The host restarts the clock for each test while the app's statics stay: keep taps a
        // second apart from the last tap of any test.
        long now = SystemClock.elapsedRealtime();
        ShadowLooper.idleMainLooper(Math.max(1000, lastTap + 1000 - now), TimeUnit.MILLISECONDS);
        view.performClick();
        lastTap = SystemClock.elapsedRealtime();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The text of the last toast (the app's toasts have their own layout).
     */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.tv_toast_message)).getText().toString();
    }

    /**
     * The view showing exactly this text under root, or null.
     */
    public static TextView findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The latest dialog if it is showing and shows this text, else null.
     */
    public static Dialog dialogWith(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && findText(dialog.getWindow().getDecorView(), text) != null
                ? dialog : null;
    }

    /**
     * The next activity the app starts by name (ARouter starts them from its own thread), waiting
     * for it; requests without a target, such as permission requests, are passed over.
     */
    public static Intent startedActivity() {
        Intent[] started = new Intent[1];
        waitFor(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                started[0] = next;
            }
            return started[0] != null;
        });
        return started[0];
    }

    /**
     * The page the WebView was last given, fetched with the cookies the app set for its URL, as
     * the WebView would fetch it (the host's WebView fetches nothing).
     */
    public static String webPage(WebView view) throws IOException {
        String url = shadowOf(view).getLastLoadedUrl();
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestProperty("Cookie", CookieManager.getInstance().getCookie(url));
        try (InputStream in = connection.getInputStream()) {
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    /**
     * A user's tap on the row at that position of a list whose rows are told apart by touch.
     */
    public static void tapRow(RecyclerView list, int position) {
        View row = list.getLayoutManager().findViewByPosition(position);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Whether the app asked ARouter for this path (ARouter logs each navigation that finds no route
     * in this build).
     */
    public static boolean routeAsked(String path) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.type >= Log.WARN && item.msg != null && item.msg.contains("[" + path + "]")) {
                return true;
            }
        }
        return false;
    }
}
