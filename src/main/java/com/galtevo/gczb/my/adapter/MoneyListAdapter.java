/*
 * Lists spending records from the amount-info entity's project order list: one row per order with
 * its date, name and project amount. Appending "" converts the amount to a String before setText,
 * and the row is registered for child clicks.
 */
package com.galtevo.gczb.my.adapter;

import com.durian.lib.baserRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.durian.lib.baserRecyclerViewAdapterHelper.BaseViewHolder;
import com.galtevo.gczb.R;
import com.galtevo.gczb.my.entity.FreeAmountInfoEntitya;

/*支出金额*/
public class MoneyListAdapter extends BaseQuickAdapter<FreeAmountInfoEntitya.DataBean.ProjectOrderListBean, BaseViewHolder> {
    public MoneyListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FreeAmountInfoEntitya.DataBean.ProjectOrderListBean item) {
        helper.setText(R.id.tv_account_time,item.getCreateDate());
        helper.setText(R.id.tv_account_content,item.getName());
        helper.setText(R.id.tv_account_money,item.getProjectAmount()+"");

        helper.addOnClickListener(R.id.moneyList);
    }
}
