package com.fenvonia.modulecourse;

import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yh.extra.LCApplication;
import com.yh.extra.WithBackend;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.http.constant.ReLoginService;

import org.robolectric.Robolectric;

/**
 * Base of the course module's tests: the member logs in on the backend stand-in first, as the
 * login screen would; tab fragments are shown by their route in an app screen, as the main screen
 * hosts them; rows are tapped where they show.
 */
public abstract class CourseScreens extends WithBackend {

    public static void logIn(String phone, String password) {
        HttpMethod.getInstance(LCApplication.getContext()).create(ReLoginService.class)
                .loginForMobileApp(Base64.encodeToString(phone.getBytes(), Base64.DEFAULT),
                        Base64.encodeToString(password.getBytes(), Base64.DEFAULT), "27")
                .toBlocking().first();
    }

    /** The fragment that the route gives, shown in a screen of the app. */
    public static Fragment showFragment(String path) {
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        Fragment fragment = (Fragment) ARouter.getInstance().build(path).navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** Waits until the list shows at least that many rows. */
    public static void waitForRows(RecyclerView list, int rows) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= rows && list.getChildCount() > 0);
    }

    /** A finger's tap on the row at that adapter position, which must be on screen. */
    public static void tapRow(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        View row = holder.itemView;
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        MotionEvent press = MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent lift = MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0);
        list.dispatchTouchEvent(press);
        list.dispatchTouchEvent(lift);
        settle();
    }
}
