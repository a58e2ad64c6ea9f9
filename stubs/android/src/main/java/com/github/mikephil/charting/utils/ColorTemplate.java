/*
 * Stand-in for MPAndroidChart 3.0.x (the registry serves no build of it): only the members the
 * app calls, written from its callers.
 */
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {

    /** Five bright colours that tell neighbouring bars apart. */
    public static final int[] COLORFUL_COLORS = {
            Color.rgb(230, 80, 60), Color.rgb(250, 180, 40), Color.rgb(90, 180, 90),
            Color.rgb(50, 130, 220), Color.rgb(150, 90, 200)
    };
}
