/*
 * Image view that follows the finger and, when released after a drag, animates to whichever side
 * of its parent is closer. Moves of 3 px or less from the last point do not count as a drag. A
 * plain tap therefore still reaches the normal click handling in super.onTouchEvent.
 */
package com.galtevo.gczb.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * 可拖动的悬浮按钮，松手时贴到最近的左右边缘；未拖动时按点击处理
 */
public class DragFloatActionButton extends ImageView {

    private float lastX;
    private float lastY;
    private boolean isDrag;

    public DragFloatActionButton(Context context) {
        super(context);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Raw screen coordinates are used because the view itself moves, which would shift
        // view-local coordinates during the drag.
        float rawX = event.getRawX();
        float rawY = event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isDrag = false;
                lastX = rawX;
                lastY = rawY;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = rawX - lastX;
                float dy = rawY - lastY;
                // lastX and lastY only advance once the threshold is passed, so small moves add up
                // until they exceed 3 px.
                if (Math.abs(dx) > 3 || Math.abs(dy) > 3) {
                    isDrag = true;
                    setX(getX() + dx);
                    setY(getY() + dy);
                    lastX = rawX;
                    lastY = rawY;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (isDrag) {
                    View parent = (View) getParent();
                    // Compares the button's centre with the parent's centre. With a 1080 px parent
                    // and a 100 px button, a centre at 600 snaps to 980 and a centre at 400 snaps
                    // to 0. Y is not snapped.
                    float x = getX() + getWidth() / 2f < parent.getWidth() / 2f ? 0 : parent.getWidth() - getWidth();
                    animate().x(x).setDuration(200).start();
                    // Consuming UP after a drag keeps it from firing a click.
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }
}
