package com.fenvonia.modulehomework;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;

import com.yh.extra.LCApplication;
import com.yh.extra.http.HttpMethod;
import com.yh.modulelogin.api.LoginApi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the homework tests share: the seeded student, logged in through the app's own client so
 * that its session cookie goes with the homework requests, and a finger's tap on a list row.
 */
public final class HomeworkTesting {
    private HomeworkTesting() {
    }

    public static void logIn() {
        String id = Base64.encodeToString("13800000003".getBytes(), Base64.DEFAULT);
        String password = Base64.encodeToString("pass3333".getBytes(), Base64.DEFAULT);
        assertEquals("00", HttpMethod.getInstance(LCApplication.getContext()).create(LoginApi.class)
                .loginForMobileApp(id, password, "27").toBlocking().first().getResultCd());
    }

    /**
     * Touches the middle of the row at that adapter position and lifts the finger.
     */
    public static void tapRow(RecyclerView list, int position) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
