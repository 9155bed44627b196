/*
 * Shows one row per TaxQureyEntity.TaxrateBean, putting its name and tax strings into two text
 * views exactly as given.
 */
package com.galtevo.gczb.home.adapter;

import com.durian.lib.baserRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.durian.lib.baserRecyclerViewAdapterHelper.BaseViewHolder;
import com.galtevo.gczb.R;
import com.galtevo.gczb.home.entity.TaxQureyEntity;

/**
 * 增值税税率查询
 */
public class TaxQureyAdapter extends BaseQuickAdapter<TaxQureyEntity.TaxrateBean, BaseViewHolder> {
    public TaxQureyAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Accepts only TaxQureyEntity.TaxrateBean. ExciseEntity.TaxrateBean has the same two fields
     * but is a separate type, so it cannot be bound here without first copying its values across.
     */
    @Override
    protected void convert(BaseViewHolder helper, TaxQureyEntity.TaxrateBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_tax, item.getTax());
    }
}
