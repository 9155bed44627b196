/*
 * Single-line text view that scrolls its text endlessly as a marquee.
 */
package com.galtevo.gczb.utils.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 跑马灯：始终处于获得焦点状态
 */
public class MarqueeTextView extends TextView {

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }

    /**
     * Android only runs a marquee on a focused or selected view, so reporting focus at all times
     * keeps the text scrolling without taking real focus.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
