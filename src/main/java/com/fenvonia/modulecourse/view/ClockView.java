/*
 * Draws a clock as one ring with an hour hand, a minute hand and a white centre dot, all worked
 * out again on every onDraw from the view's current size. onDraw sets the geometry fields before
 * calling computeHandLine, which reads them. The hour and minute fields keep their initial values,
 * because nothing here changes them.
 */
package com.fenvonia.modulecourse.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ClockView extends View {
    //中心点坐标
    private int centerX;
    private int centerY;
    private int radius;
    //时针和分针的长度
    private float minuteLength;
    private float hourLength;
    //颜色属性
    private int color = 0xFFF7CC56;
    //时间属性
    private int hour = 17;
    private int minute = 35;
    public ClockView(Context context) {
        super(context);
    }

    public ClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClockView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Subtracting 3 keeps the 6 px stroke, which is centred on the circle's path, inside the
        // shorter edge. For example, a 200x300 view gives a radius of 97.
        radius = Math.min(getHeight()/2,getWidth()/2)-3;
        centerX = getWidth()/2;
        centerY = getHeight()/2;
        // The hands scale with the ring: the minute hand reaches 80% of the radius and the hour
        // hand 60%.
        minuteLength = radius * 0.8f;
        hourLength = radius * 0.6f;
        Paint paint = new Paint();
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(6.0f);
        canvas.drawCircle(getWidth()/2,getHeight()/2,radius,paint);

        Paint hPaint = new Paint();
        hPaint.setColor(color);
        hPaint.setAntiAlias(true);
        hPaint.setStrokeWidth(7.0f);
        Paint mPaint = new Paint();
        mPaint.setColor(color);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(5.0f);
        // Angles are in degrees, clockwise from 12 o'clock. The default hour of 17 gives
        // (17 mod 12)/12*360 = 150 degrees.
        float[] H = computeHandLine((hour % 12)/12f * 360,hourLength);
        canvas.drawLine(H[0],H[1],H[2],H[3],hPaint);
        // The default 35 minutes gives 210 degrees, which falls in the third branch of
        // computeHandLine.
        float[] M = computeHandLine(minute/60f * 360,minuteLength);
        canvas.drawLine(M[0],M[1],M[2],M[3],mPaint);
        // The dot is drawn last, so it covers where the hands meet at the centre.
        Paint tPaint = new Paint();
        tPaint.setColor(0xffffffff);
        canvas.drawCircle(centerX,centerY,2,tPaint);
    }

    /**
     * Returns {startX, startY, endX, endY}. The tip lies length pixels from the centre, and the
     * start is a 15 px tail on the opposite side. Each branch subtracts its quadrant's base angle
     * so sin and cos get an acute angle. All four branches give tip = (centerX + length*sin a,
     * centerY - length*cos a), with y growing downwards. An angle above 360 matches no branch and
     * leaves all four points at 0.
     */
    private float[] computeHandLine(float angle, float length) {
        float[] points = new float[4];
        double radians = 0;
        if (angle <= 90){
            //计算上加的弧度 Math.sin计算的是弧度
            radians = angle * Math.PI / 180.0;
            //SOH, sin得到对边/斜边，所以*半径得到对边的高
            points[0] = centerX - 15 * (float)Math.sin(radians);
            points[1] = centerY + 15 * (float)Math.cos(radians);
            points[2] = centerX + length * (float)Math.sin(radians);
            points[3] = centerY - length * (float)Math.cos(radians);
        }else if (angle <= 180){
            //计算上加的弧度 Math.sin计算的是弧度
            radians = (angle - 90) * Math.PI / 180.0;
            //SOH, sin得到对边/斜边，所以*半径得到对边的高
            points[0] = centerX - 15 * (float)Math.cos(radians);
            points[1] = centerY - 15 * (float)Math.sin(radians);
            points[2] = centerX + length * (float)Math.cos(radians);
            points[3] = centerY + length * (float)Math.sin(radians);
        }else if (angle <= 270){
            radians =(angle - 180) * Math.PI / 180.0;
            points[0] = centerX + 15 * (float)Math.sin(radians);
            points[1] = centerY - 15 * (float)Math.cos(radians);
            points[2] = centerX - length * (float)Math.sin(radians);
            // For example, at 210 degrees the reduced angle is 30. The tip lands at centerX -
            // 0.5*length and centerY + 0.866*length, which is down and to the left.
            points[3] = centerY + length * (float)Math.cos(radians);
        }else if (angle <= 360){
            radians = (angle - 270) * Math.PI / 180.0;
            points[0] = centerX + 15 * (float)Math.cos(radians);
            points[1] = centerY + 15 * (float)Math.sin(radians);
            points[2] = centerX - length * (float)Math.cos(radians);
            points[3] = centerY - length * (float)Math.sin(radians);
        }
        return points;
    }



}
