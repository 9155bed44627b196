/*
 * Binds one company project row for the full order list and chooses what to show from the project
 * status. Text fields are written first. A chain of separate status checks then sets the label,
 * the status button and btn_playcard; each check tests a different value, so at most one of them
 * runs for a row. Statuses 3 and 11 show only the label, and 10, 4, 5 and 7 show only the status
 * button. Statuses 8 and 9 show both buttons, with the status button styled by the evaluation
 * flag. Any other status sets none of the three views.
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

public class TotalAdapter extends BaseQuickAdapter<CompanyProjectListEntity.DataBean, BaseViewHolder> {
    public TotalAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyProjectListEntity.DataBean item) {
        helper.setText(R.id.tv_item_demand_hall_names, item.getTitle());
        helper.setText(R.id.tv_item_demand_hall_prices, "¥" + MyUtils.num2thousand(item.getAmount()));
        helper.setText(R.id.tv_item_demand_hall_time, item.getBeginDate() + " - " + item.getEndDate());
        helper.setText(R.id.tv_item_demand_hall_classifications, item.getSummary());
        helper.setText(R.id.tv_item_demand_hall_addresss, item.getAddress());
        helper.setText(R.id.list_resouse,"订单来源："+item.getCompanyName());
        Button btnOrderStatus = helper.getView(R.id.btn_item_demand_hall_statuss);
        Button btnOrderOther = helper.getView(R.id.btn_playcard);
        TextView tv = helper.getView(R.id.img_item_demand_hall_statuss);
        // The clicks are registered before the checks, so they are wired even on rows where a
        // branch hides the buttons.
        helper.addOnClickListener(R.id.card_view);
        helper.addOnClickListener(R.id.btn_item_demand_hall_statuss);
        helper.addOnClickListener(R.id.btn_playcard);
        // These are plain ifs rather than else-ifs, but since each compares against a distinct
        // value, their order does not change the outcome.
        if (item.getProjectStatus() == 3) {//抢单中

            btnOrderOther.setVisibility(View.GONE);
            btnOrderStatus.setVisibility(View.GONE);
            tv.setVisibility(View.VISIBLE);
            tv.setText("抢单中");
        }
        if (item.getProjectStatus() == 11) {//工作中

            btnOrderOther.setVisibility(View.GONE);
            btnOrderStatus.setVisibility(View.GONE);
            tv.setVisibility(View.VISIBLE);
            tv.setText("工作中");
        }
        if (item.getProjectStatus() == 10) {//待验收

            btnOrderOther.setVisibility(View.GONE);
            btnOrderStatus.setVisibility(View.VISIBLE);
            tv.setVisibility(View.GONE);
            btnOrderStatus.setText("验收");
            btnOrderStatus.setBackgroundResource(R.drawable.order_btn_bg);
            btnOrderStatus.setTextColor(Color.parseColor("#FFFFFFFF"));
        }
        // Statuses 10, 4 and 7 differ only in the button text; all use the filled background with
        // white text.
        if (item.getProjectStatus() == 4) {//提交凭证
            btnOrderOther.setVisibility(View.GONE);
            btnOrderStatus.setVisibility(View.VISIBLE);
            tv.setVisibility(View.GONE);
            btnOrderStatus.setText("提交凭证");
            btnOrderStatus.setBackgroundResource(R.drawable.order_btn_bg);
            btnOrderStatus.setTextColor(Color.parseColor("#FFFFFFFF"));
        }
        // Status 5 shows the button with the disabled background and #FF1EAD97 text instead of the
        // filled white-text style.
        if (item.getProjectStatus() == 5) {//审核中
            btnOrderOther.setVisibility(View.GONE);
            btnOrderStatus.setVisibility(View.VISIBLE);
            tv.setVisibility(View.GONE);
            btnOrderStatus.setText("审核中");
            btnOrderStatus.setBackgroundResource(R.drawable.shape_order_disable);
            btnOrderStatus.setTextColor(Color.parseColor("#FF1EAD97"));
        }
        if (item.getProjectStatus() == 7) {//提醒开票
            btnOrderOther.setVisibility(View.GONE);
            btnOrderStatus.setVisibility(View.VISIBLE);
            tv.setVisibility(View.GONE);
            btnOrderStatus.setText("提醒开票");
            btnOrderStatus.setBackgroundResource(R.drawable.order_btn_bg);
            btnOrderStatus.setTextColor(Color.parseColor("#FFFFFFFF"));
        }

        // Statuses 9 and 8 run identical code: btn_playcard reads 查看发票, and the status button's
        // look follows isHaveEvaluation.
        if (item.getProjectStatus() == 9) {//完成订单
            btnOrderOther.setVisibility(View.VISIBLE);
            tv.setVisibility(View.GONE);
            btnOrderStatus.setVisibility(View.VISIBLE);
            btnOrderOther.setText("查看发票");
            // Example: status 9 with isHaveEvaluation false gives a filled 评价 button, while true
            // gives 已评价 on the disabled background.
            if (!item.isHaveEvaluation()) {//未评价
                btnOrderStatus.setText("评价");
                btnOrderStatus.setBackgroundResource(R.drawable.order_btn_bg);
                btnOrderStatus.setTextColor(Color.parseColor("#FFFFFFFF"));
            } else {
                btnOrderStatus.setText("已评价");
                btnOrderStatus.setBackgroundResource(R.drawable.shape_order_disable);
                btnOrderStatus.setTextColor(Color.parseColor("#FF1EAD97"));
            }
        }
        // This duplicates the status 9 branch, so editing one without the other makes the two
        // statuses render differently.
        if (item.getProjectStatus() == 8) {//完成订单

            btnOrderOther.setVisibility(View.VISIBLE);
            tv.setVisibility(View.GONE);
            btnOrderStatus.setVisibility(View.VISIBLE);
            btnOrderOther.setText("查看发票");

            if (!item.isHaveEvaluation()) {//未评价
                btnOrderStatus.setText("评价");
                btnOrderStatus.setBackgroundResource(R.drawable.order_btn_bg);
                btnOrderStatus.setTextColor(Color.parseColor("#FFFFFFFF"));
            } else {
                btnOrderStatus.setText("已评价");
                btnOrderStatus.setBackgroundResource(R.drawable.shape_order_disable);
                btnOrderStatus.setTextColor(Color.parseColor("#FF1EAD97"));
            }
        }
    }
}
