package com.fenvonia.modulemessage;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Base64;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import com.yh.extra.LCApplication;
import com.yh.extra.WithBackend;
import com.yh.extra.http.HttpMethod;
import com.yh.modulelogin.api.LoginApi;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Tests of the message screens: the app's session is that of 张老师 (13800000001), logged in
 * through the app's own login call, and rows of lists are tapped as a finger would.
 */
public abstract class MessageBackend extends WithBackend {

    @Before
    public void logIn() {
        String result = HttpMethod.getInstance(LCApplication.getContext()).create(LoginApi.class)
                .loginForMobileApp(base64("13800000001"), base64("abc123456"), "27")
                .toBlocking().first().getResultCd();
        assertEquals("00", result);
    }

    private static String base64(String s) {
        return Base64.encodeToString(s.getBytes(), Base64.DEFAULT);
    }

    /** Lays the window out, so that lists have their rows. */
    public static void layOut(Activity activity) {
        layOut(activity, 1920);
    }

    /** Lays the window out on a screen of this height. */
    public static void layOut(Activity activity, int height) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, height);
        shadowOf(activity.getMainLooper()).idle();
    }

    /** The row of the list that shows this text. */
    public static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (findText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** A tap on the row of the list that shows this text. */
    public static void tapRow(RecyclerView list, String text) {
        touch(list, row(list, text), 0);
    }

    /** A long press on the row of the list that shows this text. */
    public static void longPressRow(RecyclerView list, String text) {
        touch(list, row(list, text), ViewConfiguration.getLongPressTimeout() + 100);
    }

    private static void touch(RecyclerView list, View row, long holdMillis) {
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        if (holdMillis > 0) {
            ShadowLooper.idleMainLooper(holdMillis, TimeUnit.MILLISECONDS);
        }
        long up = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, up, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /** Starts the activity the given one asked for, as the system would. */
    public static <T extends Activity> ActivityController<T> next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup();
    }

    /** A tap on an item of the menu of the activity's toolbar. */
    public static void tapMenu(Activity activity, int toolbar, int item) {
        layOut(activity);
        Menu menu = ((Toolbar) activity.findViewById(toolbar)).getMenu();
        assertNotNull(menu.findItem(item));
        menu.performIdentifierAction(item, 0);
        ShadowLooper.idleMainLooper();
    }

    /** The text of the view with this id in the row. */
    public static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
