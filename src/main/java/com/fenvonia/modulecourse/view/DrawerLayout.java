/*
 * Lays out a full-size content view, a panel that slides in from the right edge, and a handle
 * fixed to the panel's left side. The three children are read by index after inflation, measured
 * in onMeasure and placed in onLayout according to the state field. setState and toggle only
 * change that field and request a layout, so the panel jumps between its two positions without any
 * animation.
 */
package com.fenvonia.modulecourse.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class DrawerLayout extends ViewGroup {
    // 状态，这个就相当于具体界面的变量了，因为我可以展开或者关闭相应的控件
    public enum DrawerState {
        EXPANDED,
        COLLAPSED
    }

    // 默认关闭，所以默认初始为关闭状态
    private DrawerState state = DrawerState.COLLAPSED;

    private View contentView;
    private View leftDrawer;
    private View rightDrawer;

    public DrawerLayout(Context context) {
        this(context, null);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // 布局填充结束以后
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // 容器当中一般放置三个子容器，第一个是主界面内容，第二个是右侧内容左边的把手，第三个是右侧显示内容
        contentView = getChildAt(0);
        leftDrawer = getChildAt(1);
        rightDrawer = getChildAt(2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 这个有点不一样，这里是按照容器的宽和高的大小用模式
        contentView.measure(widthMeasureSpec, heightMeasureSpec);

        // The handle is measured to exactly the width and height in its layout params, so its size
        // comes only from those values.
        ViewGroup.LayoutParams params = leftDrawer.getLayoutParams();

        int widthSpec = MeasureSpec.makeMeasureSpec(params.width, MeasureSpec.EXACTLY);
        int heightSpec = MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY);
        leftDrawer.measure(widthSpec, heightSpec);

        ViewGroup.LayoutParams params2 = rightDrawer.getLayoutParams();
        int widthSpec2 = MeasureSpec.makeMeasureSpec(params2.width, MeasureSpec.EXACTLY);
        // The panel takes its exact width from its layout params but uses the container's own
        // height spec.
        rightDrawer.measure(widthSpec2, heightMeasureSpec);

        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 开始布局排版
     *
     * @param changed 当前容器的布局是否发生了改变
     * @param l       当前容器在父容器中的左边的 x 坐标
     * @param t       当前容器在父容器中的顶边的 y 坐标
     * @param r       当前容器在父容器中的右边的 x 坐标
     * @param b       当前容器在父容器中的底边的 y 坐标
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // 主界面，contentView
        int width = contentView.getMeasuredWidth();
        int height = contentView.getMeasuredHeight();

        // 主界面从（0，0）开始
        contentView.layout(0, 0, width, height);
        // 左右幕布界面
        int leftWidth = leftDrawer.getMeasuredWidth();
        int leftHeight = leftDrawer.getMeasuredHeight();

        int rightWidth = rightDrawer.getMeasuredWidth();
        int rightHeight = rightDrawer.getMeasuredHeight();

        // Example with content 1080x1920, a 40x200 handle and a 600-wide panel. Collapsed, the
        // handle spans x 1040-1080 and y 860-1060, and the panel starts at x 1080, just past the
        // right edge. Expanded, the panel covers x 480-1080 and the handle moves to x 440-480.
        switch (state) {
            case COLLAPSED:
                // The handle is centred vertically on the content. With an odd handle height, the
                // integer halves drop one pixel.
                leftDrawer.layout(width - leftWidth, height / 2 - leftHeight / 2, width, height / 2 + leftHeight / 2);
                rightDrawer.layout(width, 0, width + rightWidth, rightHeight);
                break;

            case EXPANDED:
                leftDrawer.layout(width - rightWidth - leftWidth, height / 2 - leftHeight / 2, width - rightWidth, height / 2 + leftHeight / 2);
                rightDrawer.layout(width - rightWidth, 0, width, rightHeight);
                break;
        }
    }

    // 设置状态，并且重新布局
    public void setState(DrawerState state) {
        // Setting the same state again still triggers a layout pass.
        this.state = state;
        requestLayout();
    }

    // 根据当前状态，切换状态
    public void toggle() {
        switch (state) {
            case COLLAPSED:
                this.state = DrawerState.EXPANDED;
                break;

            case EXPANDED:
                this.state = DrawerState.COLLAPSED;
                break;
        }
        requestLayout();
    }

    /**
     * Returns COLLAPSED until setState or toggle is called.
     */
    public DrawerState getmState() {
        return state;
    }
}
