/* Stand-in for cn.jpush.android.api (push service not rebuilt here): every call is a no-op. */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    /**
     * Registers nothing, unlike JPush.
     */
    public static void setAlias(Context context, int sequence, String alias) {
    }

    public static void deleteAlias(Context context, int sequence) {
    }

    public static void clearLocalNotifications(Context context) {
    }
}
