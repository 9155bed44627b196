/* Stand-in for the private com.durian.lib base library (not on any registry): image loading, handed on to the served Glide. */
package com.durian.lib.glide;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideUtil {

    public static void loaderImg(Context context, ImageView imageView, String url) {
        load(context, imageView, url);
    }

    public static void loaderCornersImg(Object context, ImageView imageView, Object url) {
        load((Context) context, imageView, url);
    }

    public static void bannerImg(Context context, ImageView imageView, String url) {
        load(context, imageView, url);
    }

    public static void userInfoImg(Context context, ImageView imageView, String url) {
        load(context, imageView, url);
    }

    private static void load(Context context, ImageView imageView, Object url) {
        if (url == null || TextUtils.isEmpty(url.toString())) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }
}
