/*
 * Lists the companies the user has signed contracts with. Each row shows the creation date and
 * company name, and the row container is registered for child clicks so the host can respond to
 * taps.
 */
package com.galtevo.gczb.my.adapter;

import com.durian.lib.baserRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.durian.lib.baserRecyclerViewAdapterHelper.BaseViewHolder;
import com.galtevo.gczb.R;
import com.galtevo.gczb.my.entity.MyContractCompanysEntity;

/*我签订合同的公司*/
public class MyContractAdapter extends BaseQuickAdapter<MyContractCompanysEntity.DataBean, BaseViewHolder> {

    public MyContractAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyContractCompanysEntity.DataBean item) {
        helper.setText(R.id.tv_contracts_date,item.getCreateDate());
        helper.setText(R.id.tv_contracts_title,item.getCompanyName());

        helper.addOnClickListener(R.id.rl_contracts);
    }
}
