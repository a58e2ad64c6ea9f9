/*
 * Stand-in for MPAndroidChart 3.0.x (the registry serves no build of it): only the members the
 * app calls, written from its callers.
 */
package com.github.mikephil.charting.components;

/** What every part of a chart has: whether it shows, and its text size in sp. */
public abstract class ComponentBase {

    private boolean enabled = true;
    private float textSize = 10f;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTextSize(float size) {
        textSize = size;
    }

    public float getTextSize() {
        return textSize;
    }
}
