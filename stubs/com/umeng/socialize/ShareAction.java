/* Stand-in for com.umeng.socialize (share service not rebuilt here): open() reports the share as started and done to the callback, nothing is sent. */
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

public class ShareAction {

    private final Activity activity;
    private SHARE_MEDIA platform;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private BaseMediaObject media;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        displayList = list == null ? new SHARE_MEDIA[0] : list;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        callback = listener;
        return this;
    }

    /**
     * Nothing is shared and no share board is shown: the callback gets onStart and then onResult
     * at once.
     */
    public void open() {
        SHARE_MEDIA target = platform != null ? platform : (displayList.length > 0 ? displayList[0] : SHARE_MEDIA.WEIXIN);
        if (callback != null) {
            callback.onStart(target);
            callback.onResult(target);
        }
    }
}
