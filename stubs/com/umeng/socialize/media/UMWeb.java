/* Stand-in for com.umeng.socialize (share service not rebuilt here): a web page to share. */
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {

    public UMWeb(String url) {
        super(url);
    }
}
