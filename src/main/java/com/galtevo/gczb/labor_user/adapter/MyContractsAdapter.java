/*
 * Binds each contract row: the title comes from the file name, the date from the begin timestamp,
 * and the row container is registered as a clickable child.
 */
package com.galtevo.gczb.labor_user.adapter;

import com.durian.lib.baserRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.durian.lib.baserRecyclerViewAdapterHelper.BaseViewHolder;
import com.galtevo.gczb.R;
import com.galtevo.gczb.labor_user.entity.Labor_ContractsEntity;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MyContractsAdapter extends BaseQuickAdapter<Labor_ContractsEntity.DataBean, BaseViewHolder> {
    public MyContractsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Labor_ContractsEntity.DataBean item) {
        helper.setText(R.id.tv_contracts_title, item.getContractFileName());
        // The begin date is read as epoch milliseconds and formatted in the device's default zone,
        // so 0 shows as 1970-01-01 at or east of UTC and 1969-12-31 west of it.
        helper.setText(R.id.tv_contracts_date, new SimpleDateFormat("yyyy-MM-dd").format(new Date(item.getBeginContractDate())));
        helper.addOnClickListener(R.id.rl_contracts);
    }
}
