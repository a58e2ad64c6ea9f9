/*
 * Draws a ring behind centred text. setProgress clamps the value and writes it as the text, and
 * setRoundProgressColor tints both the arc and the text. Both call invalidate, so onDraw repaints
 * a grey circle, then the coloured arc, then the text last, on top.
 */
package com.fenvonia.modulehomework.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * The share of right answers: a ring filled to the percentage in the progress colour, with the
 * percentage written in its middle.
 */
public class FractionView extends AppCompatTextView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int roundProgressColor = Color.GREEN;
    private int progress;

    public FractionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setRoundProgressColor(int color) {
        roundProgressColor = color;
        setTextColor(color);
        invalidate();
    }

    /**
     * Sets the percentage, 0 to 100.
     */
    public void setProgress(int progress) {
        // Clamps to 0..100, so 150 shows as 100% with a full ring, and -5 shows as 0% with no arc.
        this.progress = Math.max(0, Math.min(100, progress));
        setText(this.progress + "%");
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // For a 120 by 100 view the stroke is 10 and size is 90, so the oval spans (15,5) to
        // (105,95). Half the stroke lies outside that edge and just reaches the top and bottom.
        float stroke = getWidth() / 12f;
        float size = Math.min(getWidth(), getHeight()) - stroke;
        oval.set((getWidth() - size) / 2, (getHeight() - size) / 2, (getWidth() + size) / 2, (getHeight() + size) / 2);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawOval(oval, paint);
        paint.setColor(roundProgressColor);
        // Starts at the top (-90 degrees) and sweeps clockwise. The float division keeps
        // fractions, so 37 gives 133.2 degrees.
        canvas.drawArc(oval, -90, 360 * progress / 100f, false, paint);
        super.onDraw(canvas);
    }
}
