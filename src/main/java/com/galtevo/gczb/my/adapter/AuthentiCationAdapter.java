/*
 * Shows each entry's package name in its own row and registers that text as a clickable child
 * view.
 */
package com.galtevo.gczb.my.adapter;

import com.durian.lib.baserRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.durian.lib.baserRecyclerViewAdapterHelper.BaseViewHolder;
import com.galtevo.gczb.R;
import com.galtevo.gczb.my.entity.GetPackAgeEntity;

/**
 * 实名认证：认证工具（第三方app）列表
 */
public class AuthentiCationAdapter extends BaseQuickAdapter<GetPackAgeEntity.DataBean, BaseViewHolder> {
    public AuthentiCationAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetPackAgeEntity.DataBean item) {
        helper.setText(R.id.tv_authentication_name, item.getPackageName());
        // Only the name view is registered, so the screen finds which entry was tapped from the
        // position its child-click listener receives and can then read that DataBean, including
        // downloadUrl, which this row does not show.
        helper.addOnClickListener(R.id.tv_authentication_name);
    }
}
