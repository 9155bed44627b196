/*
 * Binds home-screen news items to rows that hold a rounded cover image, a title, a creation date
 * and a summary, and passes taps on the row layout to the host's child-click listener.
 */
package com.galtevo.gczb.home.adapter;

import android.widget.ImageView;

import com.durian.lib.baserRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.durian.lib.baserRecyclerViewAdapterHelper.BaseViewHolder;
import com.durian.lib.glide.GlideUtil;
import com.galtevo.gczb.R;
import com.galtevo.gczb.home.entity.NewsListEntity;
import com.makeramen.roundedimageview.RoundedImageView;

public class HomeNewAdapter extends BaseQuickAdapter<NewsListEntity.DataBean, BaseViewHolder> {
    public HomeNewAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsListEntity.DataBean item) {
        RoundedImageView imgItem = helper.getView(R.id.img_item_home_news);
        // FIT_XY stretches the picture to the view bounds instead of cropping it, so covers of
        // different sizes fill the rounded frame.
        imgItem.setScaleType(ImageView.ScaleType.FIT_XY);

        GlideUtil.loaderCornersImg(mContext, imgItem, item.getPic());

        helper.setText(R.id.tv_item_home_news_title, item.getTitle());
        // The creation date is shown as returned, with no date formatting here.
        helper.setText(R.id.tv_item_home_news_time, item.getCreateDate());

        helper.setText(R.id.tv_home_news_summary, item.getSummary());
        helper.addOnClickListener(R.id.rl_home_news);
    }
}
