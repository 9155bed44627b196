/* Stand-in for the private com.durian.lib base library (not on any registry): debug logging. */
package com.durian.lib.utils;

import android.util.Log;

public class LogUtil {

    private static final String TAG = "LogUtil";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
