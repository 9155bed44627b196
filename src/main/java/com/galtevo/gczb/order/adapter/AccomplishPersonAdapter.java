/*
 * Binds each completed personal project record into a list row with title, yuan-prefixed price,
 * date range, address and order source; no summary is set here. The card and the view-invoice
 * button are always registered for child clicks, while the status button is registered only for
 * rows that already have an evaluation.
 */
package com.galtevo.gczb.order.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.durian.lib.baserRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.durian.lib.baserRecyclerViewAdapterHelper.BaseViewHolder;
import com.galtevo.gczb.R;
import com.galtevo.gczb.my.entity.MyPagerPersonalProjectEntity;
import com.galtevo.gczb.utils.MyUtils;

public class AccomplishPersonAdapter extends BaseQuickAdapter<MyPagerPersonalProjectEntity.DataBean, BaseViewHolder> {
    public AccomplishPersonAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyPagerPersonalProjectEntity.DataBean item) {
        helper.setText(R.id.tv_item_demand_hall_names, item.getTitle());
        helper.setText(R.id.tv_item_demand_hall_prices, "¥"+MyUtils.num2thousand(item.getAmount()));
        helper.setText(R.id.tv_item_demand_hall_time, item.getBeginDate()+" - "+item.getEndDate());
        helper.setText(R.id.tv_item_demand_hall_addresss, item.getAddress());
        helper.setText(R.id.list_resouse, "订单来源："+item.getCompanyName());
        TextView view = helper.getView(R.id.img_item_demand_hall_statuss);
        Button button = helper.getView(R.id.btn_item_demand_hall_statuss);
        Button buttonPlayCard=helper.getView(R.id.btn_playcard);
        helper.addOnClickListener(R.id.card_view);
        helper.addOnClickListener(R.id.btn_playcard);
        buttonPlayCard.setVisibility(View.VISIBLE);
        buttonPlayCard.setText("查看发票");
        // The styling here is the reverse of the company list. Without an evaluation the button
        // reads "awaiting evaluation" on the muted background with green text. Once evaluated, it
        // reads "evaluated" on the filled background with white text.
        if (!item.isHaveEvaluation()) {
            view.setVisibility(View.GONE);
            button.setText("待评价");
            button.setBackgroundResource(R.drawable.shape_order_disable);
            button.setTextColor(Color.parseColor("#FF1EAD97"));
        } else {
            view.setVisibility(View.GONE);
            button.setText("已评价");
            button.setBackgroundResource(R.drawable.order_btn_bg);
            button.setTextColor(Color.parseColor("#FFFFFFFF"));
            // This registration happens only in the evaluated branch, so a status-button tap is
            // reported for evaluated rows.
            helper.addOnClickListener(R.id.btn_item_demand_hall_statuss);
        }
    }
}
