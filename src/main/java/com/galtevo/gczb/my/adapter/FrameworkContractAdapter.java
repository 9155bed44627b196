/*
 * Shows a list of image strings, one per row, by handing each string and the row's ImageView to
 * GlideUtil.loaderImg together with the adapter's context; the rows have no text or click targets.
 */
package com.galtevo.gczb.my.adapter;

import android.widget.ImageView;

import com.durian.lib.baserRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.durian.lib.baserRecyclerViewAdapterHelper.BaseViewHolder;
import com.durian.lib.glide.GlideUtil;
import com.galtevo.gczb.R;

/*框架合同界面adapter*/
public class FrameworkContractAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public FrameworkContractAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView view = helper.getView(R.id.img_item_agreement);
        GlideUtil.loaderImg(mContext,view,item);
    }
}
