/*
 * Draws a progress ring with a text label in its centre. A grey full circle is drawn first, then a
 * coloured arc from the top whose length follows the clamped percentage, and then the label. Every
 * setter stores its value and calls invalidate, so onDraw repaints with the new state. The label
 * is the percentage by default; setText(false) switches it to finishTeaching/countTeaching.
 */
package com.yh.learningclan.foodmanagement.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills with a percentage of learning. Its centre shows the percentage, or, after
 * setText(false), the finished courses against the target count.
 */
public class AdmiraltyView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int roundProgressColor = Color.GREEN;
    private int progress;
    private boolean showPercentage = true;
    /**
     * These two counts are not clamped, so they are shown exactly as set, for example "3/10".
     */
    private int finishTeaching;
    private int countTeaching;

    public AdmiraltyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRoundProgressColor(int roundProgressColor) {
        this.roundProgressColor = roundProgressColor;
        invalidate();
    }

    /** The share filled, 0 to 100. */
    public void setProgress(int progress) {
        // Out-of-range input is clamped, so 150 becomes 100 and -5 becomes 0, which keeps the arc
        // within one full turn.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    /** Whether the centre shows the percentage (true) or finished/target courses (false). */
    public void setText(boolean text) {
        this.showPercentage = text;
        invalidate();
    }

    public void setFinishTeaching(int finishTeaching) {
        this.finishTeaching = finishTeaching;
        invalidate();
    }

    public void setCountTeaching(int countTeaching) {
        this.countTeaching = countTeaching;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is 6 dp converted to pixels; at a density of 2 it is 12 px.
        float stroke = getResources().getDisplayMetrics().density * 6;
        // Subtracting the stroke keeps the ring inside the view, because a stroke is centred on
        // the oval's edge and half of it would otherwise be clipped.
        float size = Math.min(getWidth(), getHeight()) - stroke;
        RectF ring = new RectF((getWidth() - size) / 2, (getHeight() - size) / 2,
                (getWidth() + size) / 2, (getHeight() + size) / 2);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.LTGRAY);
        // The grey track is drawn first, so the coloured arc paints over it.
        canvas.drawArc(ring, 0, 360, false, paint);
        paint.setColor(roundProgressColor);
        // A start angle of -90 means 12 o'clock. Each percent adds 3.6 degrees, so 25 gives a
        // 90-degree sweep.
        canvas.drawArc(ring, -90, progress * 3.6f, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(size / 5);
        String centre = showPercentage ? progress + "%" : finishTeaching + "/" + countTeaching;
        // Moving the baseline down by a third of the text size roughly centres the digits
        // vertically.
        canvas.drawText(centre, getWidth() / 2f, getHeight() / 2f + paint.getTextSize() / 3, paint);
    }
}
