/*
 * Drags the second child horizontally between 0 and minus the first child's width, uncovering the
 * first child behind it. ViewDragHelper drives this: onInterceptTouchEvent and onTouchEvent pass
 * every touch to it, and its callback clamps the position, reports the dragged fraction, and on
 * release settles the row open or closed. Settling starts in slideTo with smoothSlideViewTo and
 * advances one frame per computeScroll. The open flag remembers the last target, so onOpen and
 * onClose fire only on a change. The children are looked up in onFinishInflate, so the layout must
 * be inflated with both children before any touch or close call.
 */
package com.yh.librarycommon.view;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A list row that slides left to show the buttons behind it. Its first child holds the buttons
 * (placed at the right edge with layout_gravity "end"); its second child is the row's content,
 * which the user drags over them.
 */
public class SwipeLayout extends FrameLayout {
    private final ViewDragHelper dragHelper;
    private DragChangeListener dragChangeListener;
    private View menuView;
    private View contentView;
    /**
     * The last state slideTo aimed for. It is set when a slide starts, not when it finishes.
     */
    private boolean open;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                // Only the content can be grabbed; touches on the buttons reach them normally.
                return child == contentView;
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                // A range above zero lets the helper start a horizontal drag once the touch slop
                // is passed.
                return menuView.getWidth();
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // With a 200 px menu, left 50 clamps to 0 and left -300 clamps to -200, so the
                // content never moves right of its rest spot or past the buttons.
                return Math.max(-menuView.getWidth(), Math.min(0, left));
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                // The width check avoids dividing by zero before layout. Example: left -100 with a
                // 200 px menu reports 0.5.
                if (dragChangeListener != null && menuView.getWidth() > 0) {
                    dragChangeListener.onDrag(-left / (float) menuView.getWidth());
                }
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                // A leftward fling opens and a rightward fling closes. With no velocity, the row
                // opens if more than half the menu is showing: with width 200, left -120 is 120 >
                // 100, so it opens.
                slideTo(xvel < 0 || (xvel == 0 && -contentView.getLeft() > menuView.getWidth() / 2));
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        menuView = getChildAt(0);
        contentView = getChildAt(1);
    }

    public void setDragChangeListener(DragChangeListener dragChangeListener) {
        this.dragChangeListener = dragChangeListener;
    }

    /** Slides the content back over the buttons. */
    public void close() {
        slideTo(false);
    }

    private void slideTo(boolean toOpen) {
        // smoothSlideViewTo returns true when movement is needed. The invalidate then makes
        // computeScroll run for the first frame.
        if (dragHelper.smoothSlideViewTo(contentView, toOpen ? -menuView.getWidth() : 0, contentView.getTop())) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
        // The listener hears about the new state when the slide begins, before the animation ends.
        if (toOpen != open) {
            open = toOpen;
            if (dragChangeListener != null) {
                if (open) {
                    dragChangeListener.onOpen();
                } else {
                    dragChangeListener.onClose();
                }
            }
        }
    }

    @Override
    public void computeScroll() {
        // Each frame moves the content one step and asks for another frame until the settle is
        // done.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming here even when no child handles the
        // down event.
        return true;
    }

    /** Told when the row opens, closes, and how far it is dragged open (0 to 1). */
    public abstract static class DragChangeListener {
        public void onOpen() {
        }

        public void onClose() {
        }

        public void onDrag(float percent) {
        }
    }
}
