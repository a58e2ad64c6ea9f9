/*
 * Detects taps and long presses on a RecyclerView's rows and reports the tapped row's ViewHolder
 * to subclasses. Every touch event is fed to a GestureDetector, which calls back on a single tap
 * or a long press. The callback then finds the child view under the touch point. Touches are never
 * intercepted, so scrolling and the rows' own click handling keep working.
 */
package com.yh.librarycommon.listener;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Tells which row of a RecyclerView was tapped or long-pressed, by the row's ViewHolder.
 */
public abstract class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
    private final GestureDetector gestureDetector;
    private final RecyclerView recyclerView;

    public RecyclerItemClickListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // The detector uses the RecyclerView's context, which is all it needs for touch slop and
        // timeouts.
        gestureDetector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A tap on empty space, such as below the last row, finds no child, so no callback
                // is made.
                RecyclerView.ViewHolder holder = holderAt(e);
                if (holder != null) {
                    onItemClick(holder);
                }
                // Returning true marks the tap as handled inside the detector only; it does not
                // consume the RecyclerView's event.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                RecyclerView.ViewHolder holder = holderAt(e);
                if (holder != null) {
                    onItemLongClick(holder);
                }
            }
        });
    }

    private RecyclerView.ViewHolder holderAt(MotionEvent e) {
        // The event's coordinates are relative to the RecyclerView, which is the frame
        // findChildViewUnder expects.
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        return child == null ? null : recyclerView.getChildViewHolder(child);
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        gestureDetector.onTouchEvent(e);
        // Returning false lets the RecyclerView and its children handle the same event, while the
        // detector only watches it.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        gestureDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    /**
     * Subclasses can read the holder's adapter position to find the row's data.
     */
    public abstract void onItemClick(RecyclerView.ViewHolder vh);

    public abstract void onItemLongClick(RecyclerView.ViewHolder vh);
}
