/*
 * Binds one personal project row for the full personal order list. Text fields are written first,
 * then independent status checks pick the label and buttons, each testing a distinct value.
 * Statuses 4, 5 and 10 show only the label. Status 11 shows both buttons. Statuses 8 and 9 show
 * both buttons styled by the evaluation flag. Status 7 shows the status button together with the
 * label. Unlisted statuses set none of the three views. Clicks on the card and both buttons are
 * registered for every row.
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

public class TotalPersonAdapter extends BaseQuickAdapter<MyPagerPersonalProjectEntity.DataBean, BaseViewHolder> {
    public TotalPersonAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyPagerPersonalProjectEntity.DataBean item) {
        helper.setText(R.id.tv_item_demand_hall_names, item.getTitle());
        helper.setText(R.id.tv_item_demand_hall_prices, MyUtils.num2thousand(item.getAmount()));
        helper.setText(R.id.tv_item_demand_hall_time, item.getBeginDate() + " - " + item.getEndDate());
        helper.setText(R.id.tv_item_demand_hall_classifications, item.getSummary());
        helper.setText(R.id.tv_item_demand_hall_addresss, item.getAddress());
        helper.setText(R.id.list_resouse, "订单来源："+item.getCompanyName());
        Button btnOrderStatus = helper.getView(R.id.btn_item_demand_hall_statuss);
        Button btnOrderOther = helper.getView(R.id.btn_playcard);
        helper.addOnClickListener(R.id.card_view);
        helper.addOnClickListener(R.id.btn_item_demand_hall_statuss);
        helper.addOnClickListener(R.id.btn_playcard);
        TextView textView = helper.getView(R.id.img_item_demand_hall_statuss);

        // Statuses 4 and 5 produce the same row: both buttons are hidden and the label reads 待打款.
        if (item.getProjectStatus() == 4) {//待打款
            btnOrderOther.setVisibility(View.GONE);
            btnOrderStatus.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
            textView.setText("待打款");
        }
        if (item.getProjectStatus() == 5) {//待打款
            btnOrderOther.setVisibility(View.GONE);
            btnOrderStatus.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
            textView.setText("待打款");
        }
        if (item.getProjectStatus() == 10) {
            btnOrderOther.setVisibility(View.GONE);
            btnOrderStatus.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
            textView.setText("待验收");
        }
        // Status 11 sets text on both buttons, but the background and text color only on the
        // status button; btn_playcard keeps its layout styling.
        if (item.getProjectStatus() == 11) {
            btnOrderOther.setVisibility(View.VISIBLE);
            btnOrderStatus.setVisibility(View.VISIBLE);
            textView.setVisibility(View.GONE);
            btnOrderStatus.setText("打卡");
            btnOrderOther.setText("提交完工");
            btnOrderStatus.setBackgroundResource(R.drawable.order_btn_bg);
            btnOrderStatus.setTextColor(Color.parseColor("#FFFFFFFF"));
        }
        // Statuses 9 and 8 run identical code, with btn_playcard showing 查看发票 and the status
        // button following isHaveEvaluation.
        if (item.getProjectStatus() == 9) {//完成订单
            btnOrderOther.setVisibility(View.VISIBLE);
            textView.setVisibility(View.GONE);
            btnOrderStatus.setVisibility(View.VISIBLE);
            btnOrderOther.setText("查看发票");
            // Here an unevaluated order gets 待评价 on the disabled background with #FF1EAD97 text,
            // while an evaluated one gets the filled white-text style; for example, status 9 with
            // isHaveEvaluation true shows a filled 已评价 button.
            if (!item.isHaveEvaluation()) {//未评价
                btnOrderStatus.setText("待评价");
                btnOrderStatus.setBackgroundResource(R.drawable.shape_order_disable);
                btnOrderStatus.setTextColor(Color.parseColor("#FF1EAD97"));
            } else {
                btnOrderStatus.setText("已评价");
                btnOrderStatus.setBackgroundResource(R.drawable.order_btn_bg);
                btnOrderStatus.setTextColor(Color.parseColor("#FFFFFFFF"));
            }
        }
        // This duplicates the status 9 branch, so both must be changed together to keep statuses 8
        // and 9 looking alike.
        if (item.getProjectStatus() == 8) {//完成订单

            btnOrderOther.setVisibility(View.VISIBLE);
            textView.setVisibility(View.GONE);
            btnOrderStatus.setVisibility(View.VISIBLE);
            btnOrderOther.setText("查看发票");

            if (!item.isHaveEvaluation()) {//未评价
                btnOrderStatus.setText("待评价");
                btnOrderStatus.setBackgroundResource(R.drawable.shape_order_disable);
                btnOrderStatus.setTextColor(Color.parseColor("#FF1EAD97"));
            } else {
                btnOrderStatus.setText("已评价");
                btnOrderStatus.setBackgroundResource(R.drawable.order_btn_bg);
                btnOrderStatus.setTextColor(Color.parseColor("#FFFFFFFF"));
            }
        }
        // The label is first set GONE and then VISIBLE further down, so for status 7 it ends up
        // visible with 未开票 beside a filled 查看凭证 button, and btn_playcard is hidden.
        if (item.getProjectStatus() == 7) {//待开票
            btnOrderOther.setVisibility(View.GONE);
            btnOrderStatus.setVisibility(View.VISIBLE);
            textView.setVisibility(View.GONE);
            btnOrderStatus.setText("查看凭证");

            btnOrderStatus.setBackgroundResource(R.drawable.order_btn_bg);
            btnOrderStatus.setTextColor(Color.parseColor("#FFFFFFFF"));
            textView.setVisibility(View.VISIBLE);
            textView.setText("未开票");
        }
    }
}
