/*
 * Binds one project row for the demand hall: amount, title, duration, date range, summary, source
 * company and address, plus a status label. The amount formatter depends on whether UserUtils has
 * a token. The whole row container is registered as a click target, so the hosting list's item
 * listener receives taps.
 */
package com.galtevo.gczb.demandHall.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.durian.lib.baserRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.durian.lib.baserRecyclerViewAdapterHelper.BaseViewHolder;
import com.galtevo.gczb.R;
import com.galtevo.gczb.demandHall.entity.ProjectListEntity;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.UserUtils;

public class DemandHanllAdapter extends BaseQuickAdapter<ProjectListEntity.DataBean, BaseViewHolder> {
    public DemandHanllAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectListEntity.DataBean item) {
        // With no token the amount goes through DeleteRMBZero, and with a token it goes through
        // num2thousand; both get a ¥ prefix.
        if (TextUtils.isEmpty(UserUtils.getToken())) {
            helper.setText(R.id.tv_item_demand_hall_prices, "¥" + MyUtils.DeleteRMBZero(item.getAmount()));
        } else {
            helper.setText(R.id.tv_item_demand_hall_prices, "¥" + MyUtils.num2thousand(item.getAmount()));
        }
        helper.setText(R.id.tv_item_demand_hall_names, item.getTitle());
        helper.setText(R.id.hy_item_demand_hall_times, "(工期" + item.getDays() + "天)");
        helper.setText(R.id.tv_item_demand_hall_times, item.getBeginDate() + " - " + item.getEndDate());
        helper.setText(R.id.tv_item_demand_hall_classifications, item.getSummary());

        helper.setText(R.id.list_resouse, "订单来源："+item.getCompanyName());
        helper.setText(R.id.list_address, item.getAddress());
        helper.addOnClickListener(R.id.ll_item_demand_halls);

        // displayOrder codes map to status labels: "1" gives 抢单中, "2" gives 工作中 and "3" gives 已完工.
        TextView hyIoteImg = helper.getView(R.id.img_item_demand_hall_statuss);
        if (item.getDisplayOrder().equals("1")) {
            hyIoteImg.setText("抢单中");
        } else if (item.getDisplayOrder().equals("3")) {
            hyIoteImg.setText("已完工");
        } else if (item.getDisplayOrder().equals("2")) {
            hyIoteImg.setText("工作中");
        }


    }

}
