/*
 * Binds order records into list rows showing title, the price followed by "yuan", duration in
 * days, summary and address, plus an action area driven by the project status string. Three
 * independent passes set up the row. The status picks the main button's text and decides which of
 * the save and evaluate buttons show. clickFinishStatus sets the save button's acceptance label,
 * and haveEvaluation sets the evaluate button's label. The row container, main button and evaluate
 * button are always registered for child clicks; the save button is registered only while not yet
 * accepted.
 */
package com.galtevo.gczb.order.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.durian.lib.baserRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.durian.lib.baserRecyclerViewAdapterHelper.BaseViewHolder;
import com.galtevo.gczb.R;
import com.galtevo.gczb.order.entity.OrderListsEntity;
import com.galtevo.gczb.utils.MyUtils;

public class OrderAdapter extends BaseQuickAdapter<OrderListsEntity.DataBean, BaseViewHolder> {
    public OrderAdapter(int layoutResId) {
        super(layoutResId);
    }
    @SuppressLint("NewApi")
    @Override
    protected void convert(BaseViewHolder holder, OrderListsEntity.DataBean item) {
        holder.setText(R.id.tv_item_demand_hall_names, item.getTitle());
        holder.setText(R.id.tv_item_demand_hall_prices, MyUtils.num2thousand(item.getAmount()) + "元  ");
        holder.setText(R.id.tv_item_demand_hall_times, "工期:" + item.getDays() + " 天");
        holder.setText(R.id.tv_item_demand_hall_classifications, item.getSummary());
        holder.setText(R.id.tv_item_demand_hall_addresss, item.getAddress());
        RelativeLayout relativeLayout = holder.getView(R.id.rl_item_demand_hall_statuss);
        Button button = holder.getView(R.id.btn_item_demand_hall_statuss);
        TextView textView = holder.getView(R.id.tv_item_demand_hall_statuss);
        Button btnSave = holder.getView(R.id.btn_item_savaFinsh_statuss);
        Button btn_evaluate = holder.getView(R.id.btn_evaluate);
        holder.addOnClickListener(R.id.ll_item_demand_halls);
        holder.addOnClickListener(R.id.btn_item_demand_hall_statuss);
        holder.addOnClickListener(R.id.btn_evaluate);
        // The action area is shown and the plain status text hidden before the status check. This
        // way a recycled row that the final else branch had hidden becomes visible again.
        relativeLayout.setVisibility(View.VISIBLE);
        textView.setVisibility(View.GONE);
        // Status is compared as a string. "6" offers "apply for invoice", "8" offers "view
        // invoice" along with the evaluate button, and "4" offers "pay" along with the save
        // button. "7" shows "applying". Any other value hides the whole action area.
        if (item.getProjectStatus().equals("6")) {
            button.setText("申请开票");
            btnSave.setVisibility(View.GONE);
            btn_evaluate.setVisibility(View.GONE);
        } else if (item.getProjectStatus().equals("8")) {//已开发票
            button.setText("查看发票");
            btnSave.setVisibility(View.GONE);
            btn_evaluate.setVisibility(View.VISIBLE);
        } else if (item.getProjectStatus().equals("4")) {
            btnSave.setVisibility(View.VISIBLE);
            button.setText("打款");
            btn_evaluate.setVisibility(View.GONE);
        } else if (item.getProjectStatus().equals("7")) {
            button.setText("申请中");
            btnSave.setVisibility(View.GONE);
            btn_evaluate.setVisibility(View.GONE);
        } else {
            relativeLayout.setVisibility(View.GONE);

        }

        // These labels are set whatever the status, but they only matter where the status branch
        // left the save button visible, which is status "4".
        if (item.isClickFinishStatus()) {
            btnSave.setText("已验收");
            btnSave.setBackgroundResource(R.drawable.shape_btnstutas_disable);

        } else {
            btnSave.setText("待验收");
            btnSave.setBackgroundResource(R.drawable.shape_gq);
            // Registered only in this branch, so taps on the save button are reported while the
            // order is still awaiting acceptance.
            holder.addOnClickListener(R.id.btn_item_savaFinsh_statuss);
        }
        // Evaluation state changes only the label and background. The evaluate button stays
        // registered either way and is shown only under status "8".
        if (!item.isHaveEvaluation()) {
            btn_evaluate.setText("评价");
            btn_evaluate.setBackgroundResource(R.drawable.shape_order);
        } else {
            btn_evaluate.setText("已评价");
            btn_evaluate.setBackgroundResource(R.drawable.shape_order_disable);
        }
    }
}
