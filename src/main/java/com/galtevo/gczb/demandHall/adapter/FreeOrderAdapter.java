/*
 * Binds one free-order row: the amount through num2thousand with no currency prefix, the date
 * range, name, publishing company and content, plus a tax label. Two click targets are registered,
 * the whole row and the btnOrder button, so the host's child-click listener can tell them apart by
 * view id.
 */
package com.galtevo.gczb.demandHall.adapter;

import com.durian.lib.baserRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.durian.lib.baserRecyclerViewAdapterHelper.BaseViewHolder;
import com.galtevo.gczb.R;
import com.galtevo.gczb.order.entity.FreeOrderEntity;
import com.galtevo.gczb.utils.MyUtils;

public class FreeOrderAdapter extends BaseQuickAdapter<FreeOrderEntity.DataBean.RowsBean, BaseViewHolder> {
    public FreeOrderAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FreeOrderEntity.DataBean.RowsBean item) {
        helper.setText(R.id.tv_item_demand_hall_prices, MyUtils.num2thousand(item.getOrderAmount()));
        helper.setText(R.id.hy_item_times, item.getBeginDate()+" - "+ item.getFinishDate());

        helper.setText(R.id.tv_item_names, item.getName());

        helper.setText(R.id.list_name, item.getPublishCompany());
        helper.setText(R.id.tv_item_classifications, item.getContent());
        // haveIncludeFee is read as a field. When it is false the label is set to an empty string,
        // so a recycled row does not keep 含税.
        if (item.haveIncludeFee) {
            helper.setText(R.id.tvshui, "含税");
        } else {
            helper.setText(R.id.tvshui, "");
        }
        helper.addOnClickListener(R.id.ll_item_demand_halls);
        helper.addOnClickListener(R.id.btnOrder);

    }

}
