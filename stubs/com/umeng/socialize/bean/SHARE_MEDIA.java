/* Stand-in for com.umeng.socialize (share service not rebuilt here): the share targets. */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE
}
