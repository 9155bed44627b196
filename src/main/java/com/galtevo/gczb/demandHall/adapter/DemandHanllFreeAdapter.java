/*
 * Binds one freelancer project row from ProjectListFreeEntity. It reads name, content, finishDate
 * and publishCompany where the general adapter reads title, summary, endDate and companyName. The
 * price formatter is chosen by token presence, as in DemandHanllAdapter, and the row container is
 * made clickable.
 */
package com.galtevo.gczb.demandHall.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.durian.lib.baserRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.durian.lib.baserRecyclerViewAdapterHelper.BaseViewHolder;
import com.galtevo.gczb.R;
import com.galtevo.gczb.demandHall.entity.ProjectListFreeEntity;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.UserUtils;

public class DemandHanllFreeAdapter extends BaseQuickAdapter<ProjectListFreeEntity.DataBean, BaseViewHolder> {
    public DemandHanllFreeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectListFreeEntity.DataBean item) {
        if (TextUtils.isEmpty(UserUtils.getToken())) {
            helper.setText(R.id.tv_item_demand_hall_prices, "¥" + MyUtils.DeleteRMBZero(item.getProjectAmount()));
        } else {
            helper.setText(R.id.tv_item_demand_hall_prices, "¥" + MyUtils.num2thousand(item.getProjectAmount()));
        }
        helper.setText(R.id.tv_item_demand_hall_names, item.getName());
        helper.setText(R.id.tv_item_demand_hall_times, item.getBeginDate() + " - " + item.getFinishDate());
        helper.setText(R.id.tv_item_demand_hall_classifications, item.getContent());
        helper.setText(R.id.list_resouse, "订单来源：" + item.getPublishCompany());
        helper.addOnClickListener(R.id.ll_item_demand_halls);

        TextView hyIoteImg = helper.getView(R.id.img_item_demand_hall_statuss);
        // Only status "4" shows 已完工, while an empty status and every other value show 抢单中, so the
        // label is set for each bound row. The isEmpty check runs first, so a null status never
        // reaches equals.
        if (TextUtils.isEmpty(item.getStatus())) {
            hyIoteImg.setText("抢单中");
        } else if (item.getStatus().equals("4")) {
            hyIoteImg.setText("已完工");
        } else {
            hyIoteImg.setText("抢单中");
        }


    }

}
