/*
 * Stand-in for MPAndroidChart 3.0.x (the registry serves no build of it): only the members the
 * app calls, written from its callers.
 */
package com.github.mikephil.charting.components;

/** The text a chart shows in its corner. */
public class Description extends ComponentBase {

    private String text = "";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
