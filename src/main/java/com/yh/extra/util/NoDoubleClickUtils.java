package com.yh.extra.util;

import android.os.SystemClock;

public class NoDoubleClickUtils {
    private static final long MIN_INTERVAL = 1000L;
    private static long lastClickTime;

    /**
     * True when a click comes less than a second after the last one that counted.
     */
    public static synchronized boolean isDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
