/*
 * Binds per-month withholding rows from TaxWageEntity.DataBean.ListBean into a list, one row per
 * entry. Each row copies the month, tax and after-tax amount strings straight into three text
 * views, with no formatting or arithmetic.
 */
package com.galtevo.gczb.home.adapter;

import com.durian.lib.baserRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.durian.lib.baserRecyclerViewAdapterHelper.BaseViewHolder;
import com.galtevo.gczb.R;
import com.galtevo.gczb.home.entity.TaxWageEntity;

/**
 * 个税计算：按月预扣明细
 */
public class TaxCalculationAdapter extends BaseQuickAdapter<TaxWageEntity.DataBean.ListBean, BaseViewHolder> {
    /**
     * The caller chooses the row layout, which is expected to hold the tv_month, tv_tax and
     * tv_after_amount views that convert writes to.
     */
    public TaxCalculationAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaxWageEntity.DataBean.ListBean item) {
        helper.setText(R.id.tv_month, item.getMonth());
        helper.setText(R.id.tv_tax, item.getTax());
        helper.setText(R.id.tv_after_amount, item.getAfterAmount());
    }
}
