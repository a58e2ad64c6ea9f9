package com.yh.learningclan.foodmanagement;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;

import com.yh.extra.LCApplication;
import com.yh.extra.WithBackend;
import com.yh.extra.http.HttpMethod;
import com.yh.modulelogin.api.LoginApi;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCanvas;

import java.util.ArrayList;
import java.util.Arrays;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the food-management tests: an officer of the seed data is logged in on the backend
 * stand-in, as after the login screen, before each test opens a screen of the module on a phone
 * screen tall enough for its lists.
 */
@Config(qualifiers = "w360dp-h760dp")
public abstract class FoodTest extends WithBackend {

    @Before
    public void logIn() {
        HttpMethod.getInstance(LCApplication.getContext()).create(LoginApi.class)
                .loginForMobileApp(base64("13800000001"), base64("abc123456"), "27").toBlocking().first();
    }

    private static String base64(String s) {
        return Base64.encodeToString(s.getBytes(), Base64.DEFAULT);
    }

    public static <A extends Activity> A open(Class<A> screen, Intent extras) {
        return Robolectric.buildActivity(screen, extras.setClass(LCApplication.getContext(), screen)).setup().get();
    }

    public static ArrayList<String> list(String... values) {
        return new ArrayList<>(Arrays.asList(values));
    }

    /** The screen the activity started last, with its extras, or fails. */
    public static Intent started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError("no screen was started");
        }
        return next;
    }

    /** A user's tap on the row at that position of a list. */
    public static void tapRow(RecyclerView list, int position) {
        waitFor(() -> list.getLayoutManager().findViewByPosition(position) != null);
        View row = list.getLayoutManager().findViewByPosition(position);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What one of the module's rings draws at its centre. */
    public static String ring(View ring) {
        Canvas canvas = new Canvas();
        ring.draw(canvas);
        ShadowCanvas drawn = shadowOf(canvas);
        return drawn.getDrawnTextEvent(drawn.getTextHistoryCount() - 1).text;
    }

    /** Waits until the text shows under root and returns its view. */
    public static View shows(View root, String text) {
        waitFor(() -> findText(root, text) != null);
        return findText(root, text);
    }
}
