/*
 * Stand-in for MPAndroidChart 3.0.x (the registry serves no build of it): only the members the
 * app calls, written from its callers.
 */
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

/** An axis: its range, its labels and the lines drawn along it. */
public abstract class AxisBase extends ComponentBase {

    private IAxisValueFormatter valueFormatter;
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private boolean centerAxisLabels;
    private int labelCount = 6;
    private float granularity = 1f;
    private boolean granularityEnabled;
    private Float axisMinimum;
    private Float axisMaximum;
    private int axisLineColor = Color.GRAY;
    private float axisLineWidth = 1f;

    public void setValueFormatter(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /** The given formatter, else one that shows the value with at most one decimal. */
    public IAxisValueFormatter getValueFormatter() {
        if (valueFormatter == null) {
            final DecimalFormat format = new DecimalFormat("0.#");
            valueFormatter = new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    return format.format(value);
                }
            };
        }
        return valueFormatter;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setCenterAxisLabels(boolean enabled) {
        centerAxisLabels = enabled;
    }

    public boolean isCenterAxisLabelsEnabled() {
        return centerAxisLabels;
    }

    public void setLabelCount(int count) {
        labelCount = Math.max(1, count);
    }

    public int getLabelCount() {
        return labelCount;
    }

    /** The smallest step between two labels. */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
        granularityEnabled = true;
    }

    /**
     * The values that get a label between min and max: about labelCount of them, never closer
     * than the granularity, on multiples of the step.
     */
    public float[] getLabelValues(float min, float max) {
        float step = (max - min) / labelCount;
        if (granularityEnabled && step < granularity) {
            step = granularity;
        }
        if (step <= 0 || Float.isNaN(step) || Float.isInfinite(step)) {
            return new float[]{min};
        }
        float first = (float) Math.ceil(min / step) * step;
        int count = 0;
        for (float v = first; v <= max + step / 1000f; v += step) {
            count++;
        }
        float[] values = new float[count];
        for (int i = 0; i < count; i++) {
            values[i] = first + i * step + (centerAxisLabels ? step / 2f : 0f);
        }
        return values;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    /** The given minimum, else the data's own. */
    public float getAxisMinimum(float dataMin) {
        return axisMinimum != null ? axisMinimum : dataMin;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    /** The given maximum, else the data's own. */
    public float getAxisMaximum(float dataMax) {
        return axisMaximum != null ? axisMaximum : dataMax;
    }

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public void setAxisLineWidth(float width) {
        axisLineWidth = width;
    }

    public float getAxisLineWidth() {
        return axisLineWidth;
    }
}
