/*
 * Stand-in for MPAndroidChart 3.0.x (the registry serves no build of it): only the members the
 * app calls, written from its callers. It keeps what it is given and draws it plainly.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/** Each data set as a line through its entries, with a circle on each. */
public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** The entry nearest to the tap along the x axis. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        float xValue = xValueAt(x, y);
        Highlight nearest = null;
        float distance = Float.MAX_VALUE;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            ILineDataSet set = data.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (Math.abs(e.getX() - xValue) < distance) {
                    distance = Math.abs(e.getX() - xValue);
                    nearest = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return nearest;
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (int s = 0; s < data.getDataSetCount(); s++) {
            ILineDataSet set = data.getDataSetByIndex(s);
            paint.setColor(set.getColor(0));
            paint.setStrokeWidth(dp(set.getLineWidth()));
            for (int i = 1; i < set.getEntryCount() && set.getLineWidth() > 0f; i++) {
                float[] a = toPixel(set.getEntryForIndex(i - 1).getX(), set.getEntryForIndex(i - 1).getY());
                float[] b = toPixel(set.getEntryForIndex(i).getX(), set.getEntryForIndex(i).getY());
                canvas.drawLine(a[0], a[1], b[0], b[1], paint);
            }
            for (int i = 0; i < set.getEntryCount(); i++) {
                float[] p = toPixel(set.getEntryForIndex(i).getX(), set.getEntryForIndex(i).getY());
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(p[0], p[1], dp(4f), paint);
                if (set.isDrawCircleHoleEnabled()) {
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(p[0], p[1], dp(2f), paint);
                }
            }
        }
    }
}
