/*
 * Binds one personal project row into a list item. The title, price, date range, summary, address
 * and source company are written as text, and then the project status picks the action buttons.
 * Status 11 gives a filled status button plus a visible btn_playcard. Any other status gives a
 * single status button with the disabled background. Clicks on the card and both buttons are only
 * registered here; what happens on a click depends on the child-click listener the owner sets on
 * the adapter.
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

public class TobeFinshedPersonAdapter extends BaseQuickAdapter<MyPagerPersonalProjectEntity.DataBean, BaseViewHolder> {
    public TobeFinshedPersonAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyPagerPersonalProjectEntity.DataBean item) {
        helper.setText(R.id.tv_item_demand_hall_names, item.getTitle());
        helper.setText(R.id.tv_item_demand_hall_prices, "¥" + MyUtils.num2thousand(item.getAmount()));
        helper.setText(R.id.tv_item_demand_hall_time, item.getBeginDate() + " - " + item.getEndDate());
        helper.setText(R.id.tv_item_demand_hall_classifications, item.getSummary());
        helper.setText(R.id.tv_item_demand_hall_addresss, item.getAddress());
        // The status label is fetched but set to GONE in both branches below, so rows from this
        // adapter never show it.
        TextView tv = helper.getView(R.id.img_item_demand_hall_statuss);
        helper.setText(R.id.list_resouse,"订单来源："+item.getCompanyName());
        Button btnOrderStatus = helper.getView(R.id.btn_item_demand_hall_statuss);
        Button btnOrderOther = helper.getView(R.id.btn_playcard);
        // All three clicks are registered before the status check, so they stay wired even when
        // btn_playcard ends up hidden.
        helper.addOnClickListener(R.id.card_view);
        helper.addOnClickListener(R.id.btn_playcard);
        helper.addOnClickListener(R.id.btn_item_demand_hall_statuss);
        // Both branches write the status button's text, background and text color and
        // btn_playcard's visibility, so none of these carry over from an item bound earlier to the
        // same holder.
        if (item.getProjectStatus() == 11) {//待完工
            tv.setVisibility(View.GONE);
            btnOrderStatus.setText("打卡");
            btnOrderStatus.setBackgroundResource(R.drawable.order_btn_bg);
            btnOrderStatus.setTextColor(Color.parseColor("#FFFFFFFF"));
            btnOrderOther.setVisibility(View.VISIBLE);
            btnOrderOther.setText("提交完工");
        } else {
            tv.setVisibility(View.GONE);
            btnOrderStatus.setText("完成提交");
            btnOrderStatus.setBackgroundResource(R.drawable.shape_order_disable);
            btnOrderStatus.setTextColor(Color.parseColor("#FF1EAD97"));
            btnOrderOther.setVisibility(View.GONE);
        }
    }
}
