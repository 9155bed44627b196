/* Stand-in for the private com.durian.lib base library (not on any registry): image loading handed on to Glide 4. */
package com.durian.lib.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtil {

    private static final int CORNER_RADIUS_PX = 10;

    public static void loaderImg(Context context, ImageView view, Object url) {
        load(context, view, url, null);
    }

    public static void loaderCornersImg(Context context, ImageView view, Object url) {
        load(context, view, url, RequestOptions.bitmapTransform(new RoundedCorners(CORNER_RADIUS_PX)));
    }

    public static void bannerImg(Context context, ImageView view, Object url) {
        load(context, view, url, null);
    }

    public static void userInfoImg(Context context, ImageView view, Object url) {
        load(context, view, url, RequestOptions.circleCropTransform());
    }

    private static void load(Context context, ImageView view, Object url, RequestOptions options) {
        if (context == null || view == null || url == null || url.toString().trim().isEmpty()) {
            return;
        }
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return;
        }
        RequestBuilder<Drawable> request = Glide.with(context).load(url);
        if (options != null) {
            request = request.apply(options);
        }
        request.into(view);
    }
}
