/*
 * Stand-in for MPAndroidChart 3.0.x (the registry serves no build of it): only the members the
 * app calls, written from its callers.
 */
package com.github.mikephil.charting.animation;

public class Easing {

    /** The curve an animation follows; the stand-in draws the end state at once. */
    public enum EasingOption {
        EaseInOutQuad
    }
}
