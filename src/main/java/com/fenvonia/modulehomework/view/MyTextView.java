/*
 * A scrolling TextView that holds touch events back from its parent while its text scrolls, then
 * hands them back once the scroll reaches the top or the last line. onScrollChanged sets the edge
 * flag, dispatchTouchEvent then cancels the rest of that gesture, and the next ACTION_DOWN clears
 * the flag.
 */
package com.fenvonia.modulehomework.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class MyTextView extends AppCompatTextView {

    private boolean atScrollEdge = false;
    private int textOverflow;

    public MyTextView(Context context) {
        super(context);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Uses the measured height because the height from layout may not yet reflect this pass.
        // The result is the largest vertical scroll offset the text can reach.
        textOverflow = getLayout().getHeight() + getTotalPaddingTop() + getTotalPaddingBottom()
                - getMeasuredHeight();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            atScrollEdge = false;
        }
        if (atScrollEdge) {
            ev.setAction(MotionEvent.ACTION_CANCEL);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean res = super.onTouchEvent(event);
        if (!atScrollEdge) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return res;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Reaching 0 or textOverflow means the text cannot scroll further that way, so the parent
        // may take over the drag.
        if (t == textOverflow || t == 0) {
            getParent().requestDisallowInterceptTouchEvent(false);
            atScrollEdge = true;
        }
    }
}
