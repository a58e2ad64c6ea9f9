package com.yh.learningclan.foodmanagement.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A large ring whose arc spans the given angle. Its centre shows the share that angle is of the
 * whole ring, or, after setRedrawText(false), the number of finished courses.
 */
public class CourseLearningView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int color = Color.GREEN;
    private float value;
    private boolean redrawText = true;
    private int finishTeaching;

    public CourseLearningView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    /** The arc's angle in degrees, 0 to 360. */
    public void setValue(float value) {
        this.value = Math.max(0f, Math.min(360f, value));
        invalidate();
    }

    /** Whether the centre shows the percentage (true) or the finished courses (false). */
    public void setRedrawText(boolean redrawText) {
        this.redrawText = redrawText;
        invalidate();
    }

    public void setFinishTeaching(int finishTeaching) {
        this.finishTeaching = finishTeaching;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = getResources().getDisplayMetrics().density * 12;
        float size = Math.min(getWidth(), getHeight()) - stroke;
        RectF ring = new RectF((getWidth() - size) / 2, (getHeight() - size) / 2,
                (getWidth() + size) / 2, (getHeight() + size) / 2);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(ring, 0, 360, false, paint);
        paint.setColor(color);
        canvas.drawArc(ring, -90, value, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(size / 5);
        String centre = redrawText ? Math.round(value / 3.6f) + "%" : String.valueOf(finishTeaching);
        canvas.drawText(centre, getWidth() / 2f, getHeight() / 2f + paint.getTextSize() / 3, paint);
    }
}
