/*
 * Binds withdrawable welfare records to rows showing title, company name, a fixed type label, the
 * change amount and date. Every row shows a white action button whose taps are reported as child
 * clicks, so the owning screen can start the action for that item.
 */
package com.galtevo.gczb.my.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.durian.lib.baserRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.durian.lib.baserRecyclerViewAdapterHelper.BaseViewHolder;
import com.galtevo.gczb.R;
import com.galtevo.gczb.my.entity.WithDrawListEntity;
import com.galtevo.gczb.utils.MyUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 提现明细
 */

public class WelfareWithDrawListAdapter extends BaseQuickAdapter<WithDrawListEntity.DataBean, BaseViewHolder> {
    public WelfareWithDrawListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, WithDrawListEntity.DataBean item) {
        holder.setText(R.id.tv_detail_nr, item.getTitle());

        TextView accountType = holder.getView(R.id.tv_account_type);
        accountType.setVisibility(View.VISIBLE);
        accountType.setText(item.getCompanyName());

        TextView textView = holder.getView(R.id.tv_detail_type);

        // The type label is fixed for this list and does not depend on any field of the record.
        textView.setText("充值");

        holder.getView(R.id.v_newallt).setVisibility(View.VISIBLE);
        Button button = holder.getView(R.id.btn_wallt_withdraw);
        // The button is visible on every row and has no status-based variant here.
        button.setVisibility(View.VISIBLE);
        button.setBackgroundResource(R.drawable.shape_button_white);
        button.setText("提现");
        // Button taps go to the adapter's child-click listener, which gets the row position.
        holder.addOnClickListener(R.id.btn_wallt_withdraw);
        holder.setText(R.id.tv_detail_date, new SimpleDateFormat("yyyy.MM.dd").format(new Date(item.getCreateDate())));
        // The change amount is shown without a sign prefix.
        holder.setText(R.id.tv_detail_moeny, MyUtils.doubleToString(item.getChangeAmount()));
    }
}
