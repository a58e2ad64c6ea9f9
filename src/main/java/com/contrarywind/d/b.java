/*
 * Maps three message codes onto WheelView calls: 1000 invalidates the view, 2000 calls a with
 * FLING and 3000 calls b. Other codes are ignored. Each call runs on the looper of the thread that
 * created the handler, so senders can post these codes from anywhere and have the view updated on
 * that thread.
 */
package com.contrarywind.d;

import android.os.Handler;
import android.os.Message;

import com.contrarywind.view.WheelView;

public final class b extends Handler {

    private static final int MSG_INVALIDATE = 1000;
    private static final int MSG_SCROLL_LOOP = 2000;
    private static final int MSG_SELECTED = 3000;

    private final WheelView wheelView;

    public b(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_INVALIDATE:
                wheelView.invalidate();
                break;
            case MSG_SCROLL_LOOP:
                wheelView.a(WheelView.a_2.FLING);
                break;
            case MSG_SELECTED:
                wheelView.b();
                break;
        }
    }
}
