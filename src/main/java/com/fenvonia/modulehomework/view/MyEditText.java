/*
 * An EditText that keeps a drag inside itself by asking its parent not to intercept touches while
 * its lock flag is clear. While the flag is set, the rest of the gesture is dispatched as
 * ACTION_CANCEL, and each ACTION_DOWN clears it.
 */
package com.fenvonia.modulehomework.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class MyEditText extends AppCompatEditText {

    private boolean touchLocked = false;
    /**
     * Text height that lies beyond the visible area: a layout height of 500 plus padding of 20 and
     * 20, minus a view height of 300, gives 240.
     */
    private int textOverflow;

    public MyEditText(Context context) {
        super(context);
        init();
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        textOverflow = getLayout().getHeight() + getTotalPaddingTop() + getTotalPaddingBottom()
                - getHeight();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Each new gesture starts unlocked.
            touchLocked = false;
        }
        if (touchLocked) {
            ev.setAction(MotionEvent.ACTION_CANCEL);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean res = super.onTouchEvent(event);
        // While the gesture is unlocked, each event asks the parent not to intercept, after the
        // superclass has handled the event.
        if (!touchLocked) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return res;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }
}
