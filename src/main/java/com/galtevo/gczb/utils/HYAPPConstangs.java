/*
 * Holds two string key constants shared across the app.
 */
package com.galtevo.gczb.utils;

public class HYAPPConstangs {

    public static final String KEY_SHARE_BEAN = "key_share_bean";

    public static final String KEY_WEBACTIVITY_SHOW_SHARE = "key_webactivity_show_share";
}
