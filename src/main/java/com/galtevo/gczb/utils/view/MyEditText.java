/*
 * An EditText that keeps the cursor pinned after its last character. It also swallows any
 * touch-down that comes within 500 ms of the previous one, so quick repeat taps never reach the
 * default handling.
 */
package com.galtevo.gczb.utils.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class MyEditText extends AppCompatEditText {
    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        CharSequence text = getText();
        // Any caret or range the user picks collapses to the end; for example, text of length 5
        // always gets selection 5.
        setSelection(text.length());
    }

    /**
     * Time of the latest ACTION_DOWN in milliseconds. It starts at 0, so the first tap always
     * passes.
     */
    private long lastTime = 0;
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                long currentTime = System.currentTimeMillis();
                //判断两次点击的间隔，如果小于500，则认为是双击事件，不做处理
                if (currentTime - lastTime < 500) {
                    // Updating the time even for a swallowed tap keeps a steady run of taps
                    // blocked: taps 400 ms apart at t, t+400 and t+800 let only the first through.
                    lastTime = currentTime;
                    return true;
                }
                //否则更新点击的时间
                lastTime = currentTime;
                break;
        }
        return super.onTouchEvent(event);
    }
}
