/*
 * Stand-in for MPAndroidChart 3.0.x (the registry serves no build of it): only the members the
 * app calls, written from its callers. It keeps what it is given and draws it plainly.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

/**
 * A chart with an x axis and a y axis: it maps values to pixels inside the content area, draws
 * the axes with their labels and grid, lets a subclass draw the entries, and writes each value
 * next to its entry while there are no more entries than the maximum visible value count.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean pinchZoom;
    private boolean drawGridBackground;
    private boolean scaleEnabled = true;
    private boolean drawBorders;
    private int maxVisibleValueCount = 100;
    protected final RectF content = new RectF();

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    /**
     * The right axis only holds its settings in this stub and is never drawn. MPAndroidChart draws
     * it on the chart's right side, and it is enabled there by default.
     */
    public YAxis getAxisRight() {
        return axisRight;
    }

    /**
     * This flag and the scale flag are only stored, since nothing here zooms or scales on a
     * gesture. MPAndroidChart zooms on pinch and double tap, and with pinch zoom on it scales both
     * axes together.
     */
    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public boolean isScaleEnabled() {
        return scaleEnabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setMaxVisibleValueCount(int count) {
        maxVisibleValueCount = count;
    }

    /** Entries' x values run up the chart instead of across it. */
    protected boolean isHorizontal() {
        return false;
    }

    /** Room, in x units, left before the first and after the last entry. */
    protected float xSpace() {
        return 0f;
    }

    protected float xMin() {
        return xAxis.getAxisMinimum(data.getXMin() - xSpace());
    }

    protected float xMax() {
        return xAxis.getAxisMaximum(data.getXMax() + xSpace());
    }

    protected float yMin() {
        return axisLeft.getAxisMinimum(Math.min(0f, data.getYMin()));
    }

    protected float yMax() {
        float min = yMin();
        float max = axisLeft.getAxisMaximum(data.getYMax() + (data.getYMax() - min) * 0.1f);
        return max > min ? max : min + 1f;
    }

    /** The pixel of the point (x, y). */
    public float[] toPixel(float x, float y) {
        float xMin = xMin();
        float xRange = Math.max(xMax() - xMin, 1e-6f);
        float yMin = yMin();
        float yRange = yMax() - yMin;
        if (isHorizontal()) {
            return new float[]{content.left + (y - yMin) / yRange * content.width(),
                    content.bottom - (x - xMin) / xRange * content.height()};
        }
        return new float[]{content.left + (x - xMin) / xRange * content.width(),
                content.bottom - (y - yMin) / yRange * content.height()};
    }

    /** The x value at this pixel. */
    protected float xValueAt(float px, float py) {
        float xRange = xMax() - xMin();
        if (isHorizontal()) {
            return xMin() + (content.bottom - py) / content.height() * xRange;
        }
        return xMin() + (px - content.left) / content.width() * xRange;
    }

    @Override
    protected float[] getMarkerPosition(Highlight h) {
        return toPixel(h.getX(), h.getY());
    }

    protected abstract void drawData(Canvas canvas);

    @Override
    protected void drawChart(Canvas canvas) {
        Legend legend = getLegend();
        float legendSpace = legend.isEnabled() && !legend.isDrawInsideEnabled()
                && legend.getOrientation() == Legend.LegendOrientation.HORIZONTAL ? dp(legend.getFormSize()) + dp(8f) : 0f;
        boolean legendOnTop = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP;
        boolean xOnLeft = isHorizontal();
        float labelSpace = dp(36f);
        content.set(dp(8f) + (axisLeft.isEnabled() && !xOnLeft || xAxis.isEnabled() && xOnLeft ? labelSpace : 0f),
                dp(8f) + (legendOnTop ? legendSpace : 0f),
                getWidth() - dp(8f),
                getHeight() - dp(8f) - (legendOnTop ? 0f : legendSpace)
                        - (xAxis.isEnabled() && !xOnLeft || axisLeft.isEnabled() && xOnLeft ? dp(20f) : 0f));
        if (drawGridBackground) {
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        paint.setStrokeWidth(dp(1f));
        if (xAxis.isEnabled()) {
            // The x labels always go below the content area here. MPAndroidChart places them by
            // the x axis's position, which is at the top by default.
            drawAxis(canvas, xAxis, xMin(), xMax(), true);
        }
        if (axisLeft.isEnabled()) {
            drawAxis(canvas, axisLeft, yMin(), yMax(), false);
        }
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.BLACK);
            canvas.drawRect(content, paint);
            paint.setStyle(Paint.Style.FILL);
        }
        int saveId = canvas.save();
        canvas.clipRect(content);
        drawData(canvas);
        canvas.restoreToCount(saveId);
        if (data.getEntryCount() <= maxVisibleValueCount) {
            drawValues(canvas);
        }
    }

    /** The axis line along the content's edge, a label and a grid line at each label value. */
    private void drawAxis(Canvas canvas, AxisBase axis,
                          float min, float max, boolean isX) {
        boolean vertical = isX == isHorizontal();
        paint.setTextSize(sp(axis.getTextSize()));
        paint.setTextAlign(vertical ? Paint.Align.RIGHT : Paint.Align.CENTER);
        for (float v : axis.getLabelValues(min, max)) {
            float[] p = isX ? toPixel(v, yMin()) : toPixel(xMin(), v);
            if (axis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                if (vertical) {
                    canvas.drawLine(content.left, p[1], content.right, p[1], paint);
                } else {
                    canvas.drawLine(p[0], content.top, p[0], content.bottom, paint);
                }
            }
            paint.setColor(Color.DKGRAY);
            String label = axis.getValueFormatter().getFormattedValue(v, axis);
            if (vertical) {
                canvas.drawText(label, content.left - dp(4f), p[1] + paint.getTextSize() / 3f, paint);
            } else {
                canvas.drawText(label, p[0], content.bottom + paint.getTextSize() + dp(2f), paint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            paint.setColor(axis.getAxisLineColor());
            if (vertical) {
                canvas.drawLine(content.left, content.top, content.left, content.bottom, paint);
            } else {
                canvas.drawLine(content.left, content.bottom, content.right, content.bottom, paint);
            }
        }
    }

    private void drawValues(Canvas canvas) {
        for (int s = 0; s < data.getDataSetCount(); s++) {
            IDataSet<? extends Entry> set = data.getDataSetByIndex(s);
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            paint.setColor(set.getValueTextColor());
            paint.setTextSize(sp(set.getValueTextSize()));
            paint.setTextAlign(isHorizontal() ? Paint.Align.LEFT : Paint.Align.CENTER);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float[] p = toPixel(e.getX(), e.getY());
                if (isHorizontal()) {
                    canvas.drawText(formatValue(set, e, s), p[0] + dp(4f), p[1] + paint.getTextSize() / 3f, paint);
                } else {
                    canvas.drawText(formatValue(set, e, s), p[0], p[1] - dp(4f), paint);
                }
            }
        }
    }
}
