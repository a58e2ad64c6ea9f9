package com.yh.extra.util;

import android.content.res.Configuration;
import android.util.DisplayMetrics;

import com.yh.extra.LCApplication;

/**
 * Sizes on this device's screen.
 */
public class SizeUtil {

    /** Density-independent pixels to pixels, rounded. */
    public static int dp2px(float dp) {
        return Math.round(dp * metrics().density);
    }

    /** True on a large (tablet) screen. */
    public static boolean isTabletDevice() {
        return (LCApplication.getContext().getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /** The screen's width in pixels. */
    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    private static DisplayMetrics metrics() {
        return LCApplication.getContext().getResources().getDisplayMetrics();
    }
}
