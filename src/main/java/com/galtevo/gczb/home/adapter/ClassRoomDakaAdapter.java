/*
 * Shows each lesson-category entry of the classroom data as one rounded cover image and reports
 * taps on that image to the host's child-click listener.
 */
package com.galtevo.gczb.home.adapter;

import android.widget.ImageView;

import com.durian.lib.baserRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.durian.lib.baserRecyclerViewAdapterHelper.BaseViewHolder;
import com.durian.lib.glide.GlideUtil;
import com.galtevo.gczb.R;
import com.galtevo.gczb.home.entity.ClassRoomViedeoEntity;
import com.makeramen.roundedimageview.RoundedImageView;

public class ClassRoomDakaAdapter extends BaseQuickAdapter<ClassRoomViedeoEntity.DataBean.ListLessonCategoryBean, BaseViewHolder> {
    public ClassRoomDakaAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassRoomViedeoEntity.DataBean.ListLessonCategoryBean item) {
        // Without this registration, taps on the cover reach no child-click listener, because the
        // row exposes no other click target.
        helper.addOnClickListener(R.id.img_classroom);
        RoundedImageView  imgClassroom = helper.getView(R.id.img_classroom);
        imgClassroom.setScaleType(ImageView.ScaleType.FIT_XY);
        GlideUtil.loaderCornersImg(mContext,
                imgClassroom,
                item.getCoverImg());

    }
}
