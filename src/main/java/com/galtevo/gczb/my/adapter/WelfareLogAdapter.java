/*
 * Binds welfare request log entries to rows showing company name, a fixed type label, the welfare
 * amount, date and a review status. The welfare status string decides whether the status appears
 * as coloured text or as a red failure button. Taps on that button reach the owning screen as
 * child clicks.
 */
package com.galtevo.gczb.my.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.durian.lib.baserRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.durian.lib.baserRecyclerViewAdapterHelper.BaseViewHolder;
import com.galtevo.gczb.R;
import com.galtevo.gczb.my.entity.WelfareLogEntity;
import com.galtevo.gczb.utils.MyUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class WelfareLogAdapter extends BaseQuickAdapter<WelfareLogEntity.DataBean, BaseViewHolder> {
    public WelfareLogAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, WelfareLogEntity.DataBean item) {

        TextView accountType = holder.getView(R.id.tv_account_type);
        accountType.setVisibility(View.VISIBLE);
        accountType.setText(item.getCompanyName());

        TextView textView = holder.getView(R.id.tv_detail_type);

        holder.getView(R.id.v_newallt).setVisibility(View.VISIBLE);
        TextView textView2 = holder.getView(R.id.tv_wallt_withdraw);

        // The status text is made visible before the status check. Only status 3 hides it again.
        textView2.setVisibility(View.VISIBLE);
        textView.setText("充值");

        Button button = holder.getView(R.id.btn_wallt_withdraw);
        // The click is registered on every bind, but the button only shows for status 3, so only
        // those rows respond.
        holder.addOnClickListener(R.id.btn_wallt_withdraw);

        //（1-已提交，2-审核通过，3-审核不通过)
        if (item.getWelfareStatus().equals("1")) {
            // Status 1 is submitted and awaiting review, shown in orange text. getWelfareStatus()
            // must not be null, because equals is called on it.
            button.setVisibility(View.GONE);
            textView2.setVisibility(View.VISIBLE);
            textView2.setText("审核中");
            textView2.setTextColor(Color.parseColor("#FFA313"));
        } else if (item.getWelfareStatus().equals("2")) {
            // Status 2 is approved, shown in green text.
            button.setVisibility(View.GONE);
            textView2.setVisibility(View.VISIBLE);
            textView2.setText("审核通过");
            textView2.setTextColor(Color.parseColor("#3ED1AB"));
        } else if (item.getWelfareStatus().equals("3")) {
            textView2.setVisibility(View.GONE);
            // Status 3 is rejected. The red button replaces the text and shows the failure label.
            button.setVisibility(View.VISIBLE);
            button.setText("冲抵失败");
            button.setBackgroundResource(R.drawable.shape_button_red);
            button.setTextColor(Color.parseColor("#FF0D0D"));
        }


        // Unlike the withdrawal lists, the amount is shown without a sign prefix.
        holder.setText(R.id.tv_detail_moeny, MyUtils.doubleToString(item.getWelfareAmount()));
        holder.setText(R.id.tv_detail_date, new SimpleDateFormat("yyyy.MM.dd").format(new Date(item.getCreateDate())));
    }
}
