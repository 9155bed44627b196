/*
 * Banner holder that finds the image view in each item layout once, then loads the URL for each
 * page shown into it.
 */
package com.galtevo.gczb.utils.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.durian.lib.glide.GlideUtil;
import com.galtevo.gczb.R;

/**
 * 轮播图的网络图片
 */
public class NetImageHolderView extends Holder<String> {

    private final Context mContext;
    private ImageView imageView;

    public NetImageHolderView(View itemView, Context context) {
        super(itemView);
        mContext = context;
    }

    @Override
    protected void initView(View itemView) {
        imageView = itemView.findViewById(R.id.img_banner_item);
        // FIT_XY stretches each image to fill the banner, ignoring its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
    }

    @Override
    public void updateUI(String url) {
        // Uses the library's GlideUtil, not the one in this package.
        GlideUtil.loaderImg(mContext, imageView, url);
    }
}
