/*
 * Lists the projects under a contract. Each row shows the title, the amount followed by a unit and
 * two spaces, the summary and the address. Taps on the row container reach the host through the
 * child-click registration.
 */
package com.galtevo.gczb.my.adapter;

import com.durian.lib.baserRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.durian.lib.baserRecyclerViewAdapterHelper.BaseViewHolder;
import com.galtevo.gczb.R;
import com.galtevo.gczb.my.entity.GetMyContractProjectsEntity;

/*框架合同详情-工程列表*/
public class MyContractProjectAdapter extends BaseQuickAdapter<GetMyContractProjectsEntity.DataBean, BaseViewHolder> {
    public MyContractProjectAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetMyContractProjectsEntity.DataBean item) {
        helper.setText(R.id.tv_item_demand_hall_names,item.getTitle());
        helper.setText(R.id.tv_item_demand_hall_prices,item.getAmount()+"元  ");
        helper.setText(R.id.tv_item_demand_hall_classifications,item.getSummary());
        helper.setText(R.id.tv_item_demand_hall_addresss,item.getAddress());

        helper.addOnClickListener(R.id.ll_item_demand_halls);

    }
}
