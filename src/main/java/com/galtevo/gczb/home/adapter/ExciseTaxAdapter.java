/*
 * Fills each tax-rate row with the entry's name and tax text exactly as the bean returns them,
 * with no formatting and no click targets.
 */
package com.galtevo.gczb.home.adapter;

import com.durian.lib.baserRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.durian.lib.baserRecyclerViewAdapterHelper.BaseViewHolder;
import com.galtevo.gczb.R;
import com.galtevo.gczb.home.entity.ExciseEntity;

public class ExciseTaxAdapter extends BaseQuickAdapter<ExciseEntity.TaxrateBean, BaseViewHolder> {
    public ExciseTaxAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExciseEntity.TaxrateBean item) {
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_tax,item.getTax());
    }
}
