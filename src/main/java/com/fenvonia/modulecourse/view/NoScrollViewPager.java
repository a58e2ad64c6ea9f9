/*
 * A ViewPager that ignores swipes unless setScroll(true) is called, because scrollEnabled starts
 * as false.
 */
package com.fenvonia.modulecourse.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NoScrollViewPager extends ViewPager {
    private boolean scrollEnabled;

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollViewPager(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false leaves touches to the child pages, so their own clicks and scrolls still
        // work.
        if (scrollEnabled) {
            return super.onInterceptTouchEvent(event);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (scrollEnabled) {
            return super.onTouchEvent(event);
        }
        // The event is consumed without passing it to ViewPager, so dragging never changes the
        // page, but setting the page in code still works.
        return true;
    }

    public void setScroll(boolean scroll) {
        scrollEnabled = scroll;
    }
}
