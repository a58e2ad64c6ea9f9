/*
 * Stacks three children: a full-height content view, a fixed-size panel centred horizontally, and
 * a bottom view placed directly under the panel. A ViewDragHelper lets the user drag the panel or
 * the bottom view vertically, and the other child moves with it. On release both snap to
 * COLLAPSED, ANCHORED or EXPANDED. The state drives onLayout and the dim fraction, which drawChild
 * uses to darken the content above the bottom view. Children must be in the order content, panel,
 * bottom, because onFinishInflate reads them by index.
 */
package com.fenvonia.modulehomework.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.fenvonia.modulehomework.R;
import com.yh.extra.util.SizeUtil;

public class SlidingUpLayout extends ViewGroup {

    private View contentView;
    private View panelView;
    private View bottomView;

    /**
     * Set during vertical clamping and read on release to choose the snap state. It stays 0 until
     * a drag has been clamped, and while it is 0, a release keeps the current state.
     */
    private int panelOffset;
    /**
     * Fraction of the panel's travel (content height minus panel height) at which ANCHORED places
     * the panel. It defaults to 0.6 when the attribute is absent.
     */
    private float anchorPoint;
    private ViewDragHelper dragHelper;
    /**
     * Alpha of the black overlay drawn over the content, from 0 to 0.5, scaled by 255 when drawn.
     */
    private float dimFraction;
    private PanelState state = PanelState.ANCHORED;
    /**
     * Fraction of the travel that onLayout uses: 1 for EXPANDED, 0 for COLLAPSED and the anchor
     * point for ANCHORED.
     */
    private float layoutFraction;
    private OnStateChangedListener stateListener;

    public SlidingUpLayout(Context context) {
        this(context, null);
    }

    public SlidingUpLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingUpLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SlidingUpLayout);

        anchorPoint = a.getFloat(R.styleable.SlidingUpLayout_anchorPointer, 0.6f);

        a.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        contentView = getChildAt(0);
        panelView = getChildAt(1);
        bottomView = getChildAt(2);

        // The helper is created here, so touch handling depends on inflation having finished.
        dragHelper = ViewDragHelper.create(this, new DragCallback());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int parentHeight = MeasureSpec.getSize(heightMeasureSpec);
        int measureHeight = MeasureSpec.makeMeasureSpec(parentHeight, MeasureSpec.EXACTLY);
        contentView.measure(widthMeasureSpec, measureHeight);

        final ViewGroup.LayoutParams lp = panelView.getLayoutParams();
        // The panel is measured at the exact width and height from its layout params, so it needs
        // fixed sizes.
        int width = MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY);
        int height = MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY);
        panelView.measure(width, height);

        bottomView.measure(widthMeasureSpec, heightMeasureSpec);

        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The state decides both the dim level and how far up the panel sits. Both are recomputed
        // on each layout pass, so setState and setAnchorPointer take effect here.
        switch (state) {
            case EXPANDED:
                dimFraction = 0.5f;
                layoutFraction = 1;
                break;
            case COLLAPSED:
                dimFraction = 0;
                layoutFraction = 0;
                break;
            case ANCHORED:
                dimFraction = (float) (0.5 * anchorPoint);
                layoutFraction = anchorPoint;
                break;
        }

        int w = contentView.getMeasuredWidth();
        int h = contentView.getMeasuredHeight();
        contentView.layout(0, 0, w, h);

        int panelW = panelView.getMeasuredWidth();
        int panelH = panelView.getMeasuredHeight();

        if (state == PanelState.COLLAPSED) {
            // COLLAPSED keeps the panel 30dp above the bottom edge with the bottom view just below
            // it, so only a 30dp strip of the bottom view shows.
            panelView.layout(w/2 - panelW/2, h - panelH - SizeUtil.dp2px(30.0f), w/2 + panelW/2, h - SizeUtil.dp2px(30.0f));
        } else {
            // With a content height of 1000, a panel of 200 and a fraction of 0.6, the travel is
            // 800, so the panel spans 320 to 520 and the bottom view starts at 520.
            panelView.layout(w/2 - panelW/2, (int) (h - panelH - (h - panelH) * layoutFraction), w/2 + panelW/2, (int) (h - (h - panelH) * layoutFraction));
        }

        int bottomW = bottomView.getMeasuredWidth();
        int bottomH = bottomView.getMeasuredHeight();

        if (state == PanelState.COLLAPSED) {
            bottomView.layout(0, h - SizeUtil.dp2px(30.0f), bottomW, h + bottomH - SizeUtil.dp2px(30.0f));
        } else {
            bottomView.layout(0, (int) (h - (h - panelH) * layoutFraction), bottomW, (int) (h + bottomH - (h - panelH) * layoutFraction));
        }
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        final int count = canvas.save();

        // Only the content is clipped and dimmed; the other children draw unchanged.
        if (child == contentView) {
            Rect r = new Rect();
            canvas.getClipBounds(r);
            // Clipping at the bottom view's top keeps the overlay off the area the bottom view
            // covers.
            r.bottom = bottomView.getTop();
            canvas.clipRect(r);

            boolean res = super.drawChild(canvas, child, drawingTime);

            Paint p = new Paint();
            // Black with an alpha taken from dimFraction: 0.3 gives 76, so the colour is
            // 0x4C000000.
            p.setColor(0x00000000 | ((int) (dimFraction * 255)) << 24);
            canvas.drawRect(r, p);

            canvas.restoreToCount(count);

            return res;
        } else {
            final boolean res = super.drawChild(canvas, child, drawingTime);
            canvas.restoreToCount(count);
            return res;
        }
    }

    @Override
    public void computeScroll() {
        // Keeps redrawing while the helper still reports a settle in progress.
        if (dragHelper.continueSettling(true)) {
            invalidate();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Every event is fed to the helper so it tracks the gesture from ACTION_DOWN. The layout
        // intercepts only after a vertical move past touch slop, and only if the helper agrees.
        dragHelper.processTouchEvent(event);
        if (dragHelper.checkTouchSlop(ViewDragHelper.DIRECTION_VERTICAL)) {
            return dragHelper.shouldInterceptTouchEvent(event);
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming to this layout.
        return true;
    }

    public void setAnchorPointer(float pointer) {
        anchorPoint = pointer;
        // A new anchor moves an ANCHORED panel only on the next layout pass, hence the request.
        requestLayout();
    }

    public void setState(PanelState state) {
        this.state = state;
        // Sets the state without notifying the listener; onLayout then places the children for
        // that state.
        requestLayout();
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        stateListener = listener;
    }

    public enum PanelState {
        EXPANDED,
        COLLAPSED,
        ANCHORED
    }

    public interface OnStateChangedListener {
    }

    class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View view, int i) {
            return view == panelView || view == bottomView;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            if (child == panelView) {
                // Pins the panel's left edge so it stays centred. The bottom view gets the
                // callback's default, which keeps its left edge at 0.
                return contentView.getWidth()/2 - panelView.getWidth()/2;
            } else {
                return super.clampViewPositionHorizontal(child, left, dx);
            }
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            // The clamped top stays between 0 and content height minus panel height. With content
            // 1000 and panel 200: top 900 returns 800; top -50 returns 0 with offset 200; top 400
            // returns 400 with offset 200 and dim 0.5*400/800 = 0.25.
            if (top > contentView.getMeasuredHeight() - panelView.getMeasuredHeight()) {
                panelOffset = contentView.getMeasuredHeight() - panelView.getMeasuredHeight();
                return contentView.getMeasuredHeight() - panelView.getMeasuredHeight();
            } else if (top < panelView.getMeasuredHeight()) {
                panelOffset = panelView.getMeasuredHeight();
                if (top < 0) {
                    return 0;
                } else {
                    return top;
                }
            } else {
                panelOffset = top - panelView.getMeasuredHeight();
                dimFraction = (float) (0.5 * (contentView.getMeasuredHeight() - panelView.getMeasuredHeight() - top) / (contentView.getMeasuredHeight() - panelView.getMeasuredHeight()));
                return top;
            }
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            // Keeps the two dragged views joined: either the bottom view's top follows the panel's
            // bottom, or the centred panel is placed right above the bottom view.
            if (changedView == panelView) {
                bottomView.layout(0, top + panelView.getMeasuredHeight(), bottomView.getMeasuredWidth(), top + panelView.getMeasuredHeight() + bottomView.getMeasuredHeight());
            }
            if (changedView == bottomView) {
                bottomView.layout(0, top, bottomView.getMeasuredWidth(), top + bottomView.getMeasuredHeight());
                panelView.layout(contentView.getMeasuredWidth()/2 - panelView.getMeasuredWidth()/2, top - panelView.getMeasuredHeight(), contentView.getMeasuredWidth()/2 + panelView.getMeasuredWidth()/2, top);
            }
            super.onViewPositionChanged(changedView, left, top, dx, dy);
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // Snap thresholds, with content 1000, panel 200 and anchor 0.4: an offset above 600
            // collapses, an offset above 200 up to 600 anchors, and an offset of 200 or less
            // expands.
            if (panelOffset != 0) {
                if (panelOffset > contentView.getMeasuredHeight() - anchorPoint * contentView.getMeasuredHeight() / 2 - panelView.getMeasuredHeight()) {
                    // Children are laid out directly at the snap position, which matches what
                    // onLayout gives for the new state, so a later layout pass leaves them in
                    // place.
                    panelView.layout(contentView.getMeasuredWidth()/2 - panelView.getMeasuredWidth()/2, contentView.getMeasuredHeight() - panelView.getMeasuredHeight() - SizeUtil.dp2px(30.0f), contentView.getMeasuredWidth()/2 + panelView.getMeasuredWidth()/2, contentView.getMeasuredHeight() - SizeUtil.dp2px(30.0f));
                    bottomView.layout(0, contentView.getMeasuredHeight() - SizeUtil.dp2px(30.0f), bottomView.getMeasuredWidth(), contentView.getMeasuredHeight() + bottomView.getMeasuredHeight() - SizeUtil.dp2px(30.0f));
                    state = PanelState.COLLAPSED;
                } else if (panelOffset > contentView.getMeasuredHeight() - anchorPoint * contentView.getMeasuredHeight() * 3 / 2 - panelView.getMeasuredHeight() && panelOffset <= contentView.getMeasuredHeight() - anchorPoint * contentView.getMeasuredHeight() / 2 - panelView.getMeasuredHeight()) {
                    panelView.layout(contentView.getMeasuredWidth()/2 - panelView.getMeasuredWidth()/2, (int) (contentView.getMeasuredHeight() - anchorPoint * (contentView.getMeasuredHeight() - panelView.getMeasuredHeight()) - panelView.getMeasuredHeight()), contentView.getMeasuredWidth()/2 + panelView.getMeasuredWidth()/2, (int) (contentView.getMeasuredHeight() - anchorPoint * (contentView.getMeasuredHeight() - panelView.getMeasuredHeight())));
                    bottomView.layout(0, (int) (contentView.getMeasuredHeight() - anchorPoint * (contentView.getMeasuredHeight() - panelView.getMeasuredHeight())), bottomView.getMeasuredWidth(), (int) (contentView.getMeasuredHeight() - anchorPoint * (contentView.getMeasuredHeight() - panelView.getMeasuredHeight()) + bottomView.getMeasuredHeight()));
                    state = PanelState.ANCHORED;
                } else {
                    panelView.layout(contentView.getMeasuredWidth()/2 - panelView.getMeasuredWidth()/2, 0, contentView.getMeasuredWidth()/2 + panelView.getMeasuredWidth()/2, panelView.getMeasuredHeight());
                    bottomView.layout(0, panelView.getMeasuredHeight(), bottomView.getMeasuredWidth(), panelView.getMeasuredHeight() + bottomView.getMeasuredHeight());
                    state = PanelState.EXPANDED;
                }
            }
            // Resets the dim to the same per-state values that onLayout uses, replacing the value
            // set while dragging.
            switch (state) {
                case EXPANDED:
                    dimFraction = 0.5f;
                    break;
                case COLLAPSED:
                    dimFraction = 0;
                    break;
                case ANCHORED:
                    dimFraction = (float) (0.5 * anchorPoint);
                    break;
            }
            super.onViewReleased(releasedChild, xvel, yvel);
        }
    }
}
