/*
 * Loads a banner image URL into an ImageView through Glide with default options.
 */
package com.galtevo.gczb.utils.view;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 图片加载
 */
public class GlideUtil {

    /**
     * 轮播图
     */
    public static void bannerImg(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }
}
