/*
 * Binds company project records into list rows with title, yuan-prefixed price, date range,
 * summary, address and order source, then styles the status button from projectStatus. The card is
 * always registered for child clicks, but the status button is registered only when it offers an
 * action.
 */
package com.galtevo.gczb.order.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.durian.lib.baserRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.durian.lib.baserRecyclerViewAdapterHelper.BaseViewHolder;
import com.galtevo.gczb.R;
import com.galtevo.gczb.order.entity.CompanyProjectListEntity;
import com.galtevo.gczb.utils.MyUtils;

public class ToPlayWithAdapter extends BaseQuickAdapter<CompanyProjectListEntity.DataBean, BaseViewHolder>{
    public ToPlayWithAdapter(int layoutResId) {
        super(layoutResId);
    }
    @Override
    protected void convert(BaseViewHolder helper, CompanyProjectListEntity.DataBean item) {
        helper.setText(R.id.tv_item_demand_hall_names, item.getTitle());
        helper.setText(R.id.tv_item_demand_hall_prices, "¥"+MyUtils.num2thousand(item.getAmount()));
        helper.setText(R.id.tv_item_demand_hall_time, item.getBeginDate()+" - "+item.getEndDate());
        helper.setText(R.id.tv_item_demand_hall_classifications, item.getSummary());
        helper.setText(R.id.tv_item_demand_hall_addresss, item.getAddress());
        helper.setText(R.id.list_resouse, "订单来源："+item.getCompanyName());
        Button button = helper.getView(R.id.btn_item_demand_hall_statuss);
        TextView view = helper.getView(R.id.img_item_demand_hall_statuss);
        helper.addOnClickListener(R.id.card_view);
        // Status 4 hides the label and gives a filled "submit voucher" button with white text, and
        // it is the only case that registers the button for clicks. Status 5 shows a muted "under
        // review" button with green text and no click registration here. Any other status leaves
        // the button and label as they were.
        if (item.getProjectStatus() == 4) {
            view.setVisibility(View.GONE);
            button.setText("提交凭证");
            button.setBackgroundResource(R.drawable.order_btn_bg);
            button.setTextColor(Color.parseColor("#FFFFFFFF"));
            helper.addOnClickListener(R.id.btn_item_demand_hall_statuss);
        } else if (item.getProjectStatus() == 5) {
            view.setVisibility(View.GONE);
            button.setText("审核中");
            button.setBackgroundResource(R.drawable.shape_order_disable);
            button.setTextColor(Color.parseColor("#FF1EAD97"));
        }
    }
}
