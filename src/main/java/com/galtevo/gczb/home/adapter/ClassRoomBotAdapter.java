/*
 * Binds each bottom-teacher entry of the classroom video data to a row that shows only its cover
 * image, loaded with rounded corners through GlideUtil, and passes taps on that image to the
 * host's child-click listener.
 */
package com.galtevo.gczb.home.adapter;

import android.widget.ImageView;

import com.durian.lib.baserRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.durian.lib.baserRecyclerViewAdapterHelper.BaseViewHolder;
import com.durian.lib.glide.GlideUtil;
import com.galtevo.gczb.R;
import com.galtevo.gczb.home.entity.ClassRoomViedeoEntity;
import com.makeramen.roundedimageview.RoundedImageView;

public class ClassRoomBotAdapter extends BaseQuickAdapter<ClassRoomViedeoEntity.DataBean.ListTeacherBottomBean, BaseViewHolder> {
    public ClassRoomBotAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassRoomViedeoEntity.DataBean.ListTeacherBottomBean item) {

        RoundedImageView imgClassroom = helper.getView(R.id.img_classroom);
        // FIT_XY stretches the cover to the view bounds instead of cropping it, so covers of any
        // aspect ratio fill the rounded frame.
        imgClassroom.setScaleType(ImageView.ScaleType.FIT_XY);

        GlideUtil.loaderCornersImg(mContext, imgClassroom, item.getCoverImg());


        helper.addOnClickListener(R.id.img_classroom);
    }
}
