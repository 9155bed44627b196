/*
 * Binds the latest-lesson entries of the classroom data to rows with a rounded cover, a title and
 * a date. Lessons that are playable media get a play icon over a background view. Taps on the row
 * layout go to the host's child-click listener.
 */
package com.galtevo.gczb.home.adapter;

import android.view.View;
import android.widget.ImageView;

import com.durian.lib.baserRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.durian.lib.baserRecyclerViewAdapterHelper.BaseViewHolder;
import com.durian.lib.glide.GlideUtil;
import com.galtevo.gczb.R;
import com.galtevo.gczb.home.entity.ClassRoomViedeoEntity;
import com.makeramen.roundedimageview.RoundedImageView;

public class LastLessonAdapter extends BaseQuickAdapter<ClassRoomViedeoEntity.DataBean.LatestLessonsBean, BaseViewHolder> {
    public LastLessonAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassRoomViedeoEntity.DataBean.LatestLessonsBean item) {

        RoundedImageView imgItem = helper.getView(R.id.img_item_home_news);
        ImageView videoimg = helper.getView(R.id.img_startvideo);
        ImageView videobg = helper.getView(R.id.tv_bg);
        imgItem.setScaleType(ImageView.ScaleType.FIT_XY);

        GlideUtil.loaderCornersImg(mContext, imgItem, item.getPic());

        helper.setText(R.id.tv_item_home_news_title, item.getTitle());
        helper.setText(R.id.tv_item_home_news_time, item.getCreateDate());
        helper.addOnClickListener(R.id.rl_home_news);


        // getLessonType must return a non-null value, because equals is called on it directly.
        String lessontype = item.getLessonType();
        // Both branches set visibility because rows are recycled; otherwise a row that once showed
        // a video would keep its play icon. Example: video or audio shows both views, while any
        // other type hides them.
        if (lessontype.equals("video") || lessontype.equals("audio")) {
            videoimg.setVisibility(View.VISIBLE);
            videobg.setVisibility(View.VISIBLE);
        } else {
            videoimg.setVisibility(View.GONE);
            videobg.setVisibility(View.GONE);
        }
    }

}
