/*
 * Binds freelance order entries into rows that show the amount, creation date and name exactly as
 * the entity returns them, with no formatting. It registers the whole row container for child
 * clicks, so the host screen learns which entry was tapped.
 */
package com.galtevo.gczb.my.adapter;

import com.durian.lib.baserRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.durian.lib.baserRecyclerViewAdapterHelper.BaseViewHolder;
import com.galtevo.gczb.R;
import com.galtevo.gczb.my.entity.FreeMyOrderEntity;

/*框架合同界面adapter*/
public class FreeMyContractProjectAdapter extends BaseQuickAdapter<FreeMyOrderEntity.DataBean, BaseViewHolder> {
    public FreeMyContractProjectAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FreeMyOrderEntity.DataBean item) {
        helper.setText(R.id.tv_item_demand_hall_cmoney,item.getOrderAmount());
        helper.setText(R.id.timeMyCont,item.getCreateDate());
        helper.setText(R.id.tv_item_demand_hall_names,item.getName());

        helper.addOnClickListener(R.id.ll_item_demand_halls);
    }
}
