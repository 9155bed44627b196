/*
 * Fills freelance order rows. The amount goes through MyUtils.num2thousand, the period is built as
 * "begin - finish", and a tax label appears only when the entity's haveIncludeFee flag is set. Two
 * child views are registered for click callbacks, the row container and a detail button, so the
 * host can tell which one was tapped.
 */
package com.galtevo.gczb.my.adapter;

import com.durian.lib.baserRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.durian.lib.baserRecyclerViewAdapterHelper.BaseViewHolder;
import com.galtevo.gczb.R;
import com.galtevo.gczb.my.entity.FreeMyOrderEntity;
import com.galtevo.gczb.utils.MyUtils;

/*自由职业我的订单列表adapter*/
public class FreeMyOrderAdapter extends BaseQuickAdapter<FreeMyOrderEntity.DataBean, BaseViewHolder> {
    public FreeMyOrderAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, final FreeMyOrderEntity.DataBean item) {
        helper.setText(R.id.tv_item_demand_hall_prices,MyUtils.num2thousand(item.getOrderAmount()));
        helper.setText(R.id.hy_item_times,item.getBeginDate()+" - "+item.getFinishDate());
        helper.setText(R.id.tv_item_names,item.getName());
        helper.setText(R.id.list_name,item.getPublishCompany());
        helper.setText(R.id.tv_item_classifications,item.getContent());

        // The else branch clears the label, so a recycled row that last showed a tax-inclusive
        // item does not keep the old text.
        if (item.haveIncludeFee){
            helper.setText(R.id.tvshui,"含税");
        }else {
            helper.setText(R.id.tvshui,"");
        }

        // 查看工程详情
        helper.addOnClickListener(R.id.ll_item_demand_halls);
        // 查看工程详情
        helper.addOnClickListener(R.id.bthLookDetail);
    }
}
