/*
 * A video player view that inherits all its behavior from JzvdStd; the two constructors let it be
 * created from code and from XML layouts.
 */
package com.galtevo.gczb.utils;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * 课程视频播放器
 */
public class MyJzvdStd extends JzvdStd {

    public MyJzvdStd(Context context) {
        super(context);
    }

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
