package com.yh.extra.util;

import android.content.res.Resources;

import com.yh.extra.LCApplication;

/**
 * Pixel sizes of the system's bars.
 */
public class PixelUtil {

    /**
     * The status bar's height in pixels, or 0 where the system names none.
     */
    public static int getStatusBarHeight() {
        Resources resources = LCApplication.getContext().getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
