/*
 * Draws a grey full ring with a coloured arc on top of it. The arc covers sweepAngle degrees of
 * the ring, which is fixed at 270 because nothing changes it.
 */
package com.fenvonia.modulecourse.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class GradeView extends View {
    private int color = 0xFFF7CC56;//圆环的颜色
    private int radius;
    private int sweepAngle = 270;

    public GradeView(Context context) {
        super(context);
    }

    public GradeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GradeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The ring uses the same 3 px inset as the arc's bounds, so the two match when the view is
        // square. In a non-square view the arc follows an oval while the ring stays round.
        radius = Math.min(getHeight()/2,getWidth()/2)-3;
        Paint paint0 = new Paint();
        paint0.setColor(Color.GRAY);
        paint0.setStyle(Paint.Style.STROKE);
        paint0.setAntiAlias(true);
        paint0.setStrokeWidth(6.0f);
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, paint0);
        Paint paint1 = new Paint();
        paint1.setColor(color);
        paint1.setStyle(Paint.Style.STROKE);
        paint1.setAntiAlias(true);
        paint1.setStrokeWidth(6.0f);
        //-90 从Y轴开始画
        canvas.drawArc(new RectF(3, 3, getWidth() - 3, getHeight() - 3),-90,sweepAngle,false,paint1);
    }
}
