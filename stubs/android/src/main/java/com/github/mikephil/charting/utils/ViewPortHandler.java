/*
 * Stand-in for MPAndroidChart 3.0.x (the registry serves no build of it): only the members the
 * app calls, written from its callers.
 */
package com.github.mikephil.charting.utils;

/** The area a chart draws its content in; handed to the value formatters. */
public class ViewPortHandler {
}
