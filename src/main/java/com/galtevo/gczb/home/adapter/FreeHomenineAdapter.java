/*
 * Shows each MoreJobEntity item as a picture loaded by GlideUtil from its picture path, plus its
 * name, and passes taps on the item layout to the host's child-click listener.
 */
package com.galtevo.gczb.home.adapter;

import android.widget.ImageView;

import com.durian.lib.baserRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.durian.lib.baserRecyclerViewAdapterHelper.BaseViewHolder;
import com.durian.lib.glide.GlideUtil;
import com.galtevo.gczb.R;
import com.galtevo.gczb.home.entity.MoreJobEntity;

public class FreeHomenineAdapter extends BaseQuickAdapter<MoreJobEntity.DataBean, BaseViewHolder> {
    public FreeHomenineAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoreJobEntity.DataBean item) {
        // The cast turns the generic view returned by getView into the ImageView that GlideUtil
        // receives.
        GlideUtil.loaderImg(mContext, (ImageView) helper.getView(R.id.item_more_pic), item.getPicPath());
        helper.setText(R.id.item_more_name,item.getName());
        helper.addOnClickListener(R.id.item_more_linear);
    }
}
