/*
 * Stand-in for MPAndroidChart 3.0.x (the registry serves no build of it): only the members the
 * app calls, written from its callers. It keeps what it is given and draws it plainly.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

/**
 * The common part of the charts: the data, description, legend, the text shown without data,
 * and selecting an entry by a tap, which calls the listener and shows the marker there.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {

    protected T data;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private Description description = new Description();
    private final Legend legend = new Legend();
    private String noDataText = "No chart data available.";
    private int noDataTextColor = Color.rgb(247, 189, 51);
    private IMarker marker;
    private OnChartValueSelectedListener selectionListener;
    private Highlight[] highlighted;
    private boolean touchEnabled = true;
    private boolean highlightPerTap = true;
    private float dragDecelerationFrictionCoef = 0.9f;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(T data) {
        this.data = data;
        highlighted = null;
        notifyDataSetChanged();
    }

    public T getData() {
        return data;
    }

    /** Takes in changed data: the ranges are read again at the next draw. */
    public void notifyDataSetChanged() {
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    /** Drops the data: the text for no data shows again. */
    public void clear() {
        data = null;
        highlighted = null;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public String getNoDataText() {
        return noDataText;
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    public IMarker getMarker() {
        return marker;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    /**
     * The value is stored but never read, because this stub has no dragging or fling for it to
     * slow down. In MPAndroidChart it sets how fast a flung chart comes to rest.
     */
    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = Math.max(0f, Math.min(coef, 0.999f));
    }

    /** The stand-in draws the end state of an animation at once. */
    public void animateY(int durationMillis) {
        invalidate();
    }

    public void animateY(int durationMillis, Easing.EasingOption easing) {
        // The easing curve and duration are ignored. MPAndroidChart animates the values from zero
        // to their height over the duration, following that curve.
        invalidate();
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        // The durations are ignored, while MPAndroidChart animates along both axes at once.
        invalidate();
    }

    /** Selects these entries; null clears the selection. The listener is not called. */
    public void highlightValues(Highlight[] highlights) {
        highlighted = highlights == null || highlights.length == 0 ? null : highlights;
        invalidate();
    }

    public Highlight[] getHighlighted() {
        return highlighted;
    }

    /** Selects the entry under a tap, or clears the selection when the tap hits none or the same. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP && highlightPerTap) {
            Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
            Highlight last = highlighted == null ? null : highlighted[0];
            if (h == null || (last != null && last.getX() == h.getX()
                    && last.getDataSetIndex() == h.getDataSetIndex())) {
                highlightValues(null);
                if (selectionListener != null) {
                    selectionListener.onNothingSelected();
                }
            } else {
                highlightValues(new Highlight[]{h});
                if (selectionListener != null) {
                    selectionListener.onValueSelected(getEntryForHighlight(h), h);
                }
            }
        }
        return true;
    }

    /** The entry of the highlight's data set at the highlight's x. */
    public Entry getEntryForHighlight(Highlight h) {
        if (data == null || h.getDataSetIndex() >= data.getDataSetCount()) {
            return null;
        }
        IDataSet<? extends Entry> set = data.getDataSetByIndex(h.getDataSetIndex());
        for (int i = 0; i < set.getEntryCount(); i++) {
            if (set.getEntryForIndex(i).getX() == h.getX()) {
                return set.getEntryForIndex(i);
            }
        }
        return null;
    }

    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    /** Where, in pixels, the marker of this highlight is drawn. */
    protected abstract float[] getMarkerPosition(Highlight h);

    protected abstract void drawChart(Canvas canvas);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        if (data == null || data.getEntryCount() == 0) {
            paint.setColor(noDataTextColor);
            paint.setTextSize(sp(12f));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        drawChart(canvas);
        if (legend.isEnabled()) {
            drawLegend(canvas);
        }
        if (description.isEnabled() && description.getText().length() > 0) {
            paint.setColor(Color.BLACK);
            paint.setTextSize(sp(description.getTextSize()));
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - dp(4f), getHeight() - dp(4f), paint);
        }
        if (marker != null && highlighted != null) {
            for (Highlight h : highlighted) {
                Entry e = getEntryForHighlight(h);
                if (e != null) {
                    float[] pos = getMarkerPosition(h);
                    marker.refreshContent(e, h);
                    marker.draw(canvas, pos[0], pos[1]);
                }
            }
        }
    }

    /** One coloured square and label per data set, along the bottom or the given side. */
    protected void drawLegend(Canvas canvas) {
        float size = dp(legend.getFormSize());
        paint.setTextSize(sp(legend.getTextSize()));
        paint.setTextAlign(Paint.Align.LEFT);
        boolean vertical = legend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        float x = dp(4f);
        float y = legend.getVerticalAlignment() == null ? getHeight() - dp(4f) - size
                : legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP ? dp(4f)
                : getHeight() / 2f - data.getDataSetCount() * (size + dp(4f)) / 2f;
        for (IDataSet<? extends Entry> set : data.getDataSets()) {
            String label = set.getLabel() == null ? "" : set.getLabel();
            float width = size + dp(4f) + paint.measureText(label);
            if (vertical && legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT) {
                x = getWidth() - dp(4f) - width;
            }
            paint.setColor(set.getColor(0));
            canvas.drawRect(x, y, x + size, y + size, paint);
            paint.setColor(Color.DKGRAY);
            canvas.drawText(label, x + size + dp(4f), y + size, paint);
            if (vertical) {
                y += size + dp(4f);
            } else {
                x += width + dp(legend.getXEntrySpace());
            }
        }
    }

    /** The text drawn for an entry's value: the set's formatter, else at most one decimal. */
    protected String formatValue(IDataSet<? extends Entry> set, Entry e, int dataSetIndex) {
        IValueFormatter formatter = set.getValueFormatter();
        if (formatter == null) {
            // In MPAndroidChart a data set's formatter is not null. When none is set, it falls
            // back to a default formatter whose number of decimals depends on the data's range,
            // rather than this fixed format with at most one decimal.
            return new DecimalFormat("0.#").format(e.getY());
        }
        return formatter.getFormattedValue(e.getY(), e, dataSetIndex, viewPortHandler);
    }

    protected float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    protected float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }
}
