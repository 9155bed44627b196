/* Stand-in for com.umeng.socialize (share service not rebuilt here): a video to share. */
package com.umeng.socialize.media;

public class UMVideo extends BaseMediaObject {

    public UMVideo(String url) {
        super(url);
    }
}
