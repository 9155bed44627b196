/*
 * Lays its children out in one row, the first at full width and the rest off the right edge, and
 * reveals them by scrolling the layout horizontally. onMeasure sums the extra children into
 * menuWidth, which open, the drag clamp and the half-way test all read. OnSwipeItemTouchListener
 * turns RecyclerView touches into scrollTo calls while dragging and into Scroller animations on
 * release, and computeScroll then plays those animations frame by frame.
 */
package com.galtevo.gczb.my.event;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * 左滑显示菜单（如删除）的条目布局：第一个子View是内容，其余子View依次排在内容右侧作为菜单。
 * 给RecyclerView加上 OnSwipeItemTouchListener 后即可左滑打开、右滑关闭。
 */
public class SwipeItemLayout extends ViewGroup {

    private final Scroller scroller;
    private int menuWidth;

    public SwipeItemLayout(Context context) {
        this(context, null);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        // Reset on each pass so repeated measures do not add up; for example, menu children of 120
        // and 80 px give 200.
        menuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (i == 0) {
                measureChild(child, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
            } else {
                measureChild(child, MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), heightMeasureSpec);
                menuWidth += child.getMeasuredWidth();
            }
            height = Math.max(height, child.getMeasuredHeight());
        }
        // Width is taken straight from the spec size, whatever the spec's mode.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The first child always spans the full width, even if it measured narrower, and each
            // later child starts where the previous one ended; for example, a width of 1080 puts
            // the menus at 1080-1200 and 1200-1280.
            int right = left + (i == 0 ? r - l : child.getMeasuredWidth());
            child.layout(left, 0, right, b - t);
            left = right;
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            // Keeps requesting frames until the Scroller finishes.
            postInvalidate();
        }
    }

    private void smoothTo(int x) {
        // Aborting first makes a new target start from the current scroll position; for example,
        // going from 150 to 200 scrolls by 50 over 200 ms.
        scroller.abortAnimation();
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 200);
        invalidate();
    }

    public boolean isOpen() {
        // A partly opened item also counts as open.
        return getScrollX() > 0;
    }

    public void open() {
        smoothTo(menuWidth);
    }

    public void close() {
        smoothTo(0);
    }

    /**
     * RecyclerView的触摸监听：横向滑动时拖动手指下的 SwipeItemLayout，松手时按滑过一半与否打开或关闭；
     * 按下别的条目时关闭已打开的条目
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {

        private final int touchSlop;
        /**
         * The item under the last ACTION_DOWN; opened is the item this listener last snapped open.
         */
        private SwipeItemLayout touched;
        private SwipeItemLayout opened;
        private float downX;
        private float downY;
        private int startScroll;
        private boolean dragging;

        public OnSwipeItemTouchListener(Context context) {
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = e.getX();
                    downY = e.getY();
                    dragging = false;
                    View child = rv.findChildViewUnder(downX, downY);
                    touched = child instanceof SwipeItemLayout ? (SwipeItemLayout) child : null;
                    // Touching any other row first closes the open one.
                    if (opened != null && opened != touched) {
                        opened.close();
                        opened = null;
                    }
                    startScroll = touched == null ? 0 : touched.getScrollX();
                    // Returns false so the down event still reaches the row and clicks keep
                    // working.
                    return false;
                case MotionEvent.ACTION_MOVE:
                    float dx = e.getX() - downX;
                    float dy = e.getY() - downY;
                    // A drag starts only once horizontal travel passes the slop and exceeds
                    // vertical travel. The parent is then told not to intercept, and returning
                    // true routes later events to onTouchEvent.
                    if (!dragging && touched != null && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                        dragging = true;
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    return dragging;
                default:
                    dragging = false;
                    return false;
            }
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            if (touched == null) {
                return;
            }
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    // Moving the finger left raises the scroll; for example, start 0, down at 500
                    // and now at 380 gives 120, clamped to 0..menuWidth.
                    int x = (int) (startScroll + downX - e.getX());
                    touched.scrollTo(Math.max(0, Math.min(x, touched.menuWidth)), 0);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Compares against integer half: with menuWidth 200, a scroll of 120 opens and
                    // exactly 100 closes.
                    if (touched.getScrollX() > touched.menuWidth / 2) {
                        touched.open();
                        opened = touched;
                    } else {
                        touched.close();
                    }
                    dragging = false;
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
