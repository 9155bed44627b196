/*
 * Binds one record to a list row that shows its title, company name, a fixed type label, amount
 * and creation day, and exposes a withdraw button. Each bind also forces the account type, divider
 * view and button visible and resets the button's background and text, so every row built here
 * looks the same whatever state the reused view had.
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

public class WithDrawListAdapter  extends BaseQuickAdapter<WithDrawListEntity.DataBean, BaseViewHolder> {
    public WithDrawListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, final WithDrawListEntity.DataBean model) {
        TextView tv_detail_nr = (TextView) viewHolder.getView(R.id.tv_detail_nr);
        tv_detail_nr.setText(model.getTitle());
        TextView tv_account_type =  (TextView) viewHolder.getView(R.id.tv_account_type);
        tv_account_type.setVisibility(View.VISIBLE);
        tv_account_type.setText(model.getCompanyName());
        TextView tv_detail_type= (TextView) viewHolder.getView(R.id.tv_detail_type);
        tv_detail_type.setText("收款");
        View v_newallt = (View) viewHolder.getView(R.id.v_newallt);
        v_newallt.setVisibility(View.VISIBLE);
        Button btn_wallt_withdraw = (Button) viewHolder.getView(R.id.btn_wallt_withdraw);
        btn_wallt_withdraw.setVisibility(View.VISIBLE);
        btn_wallt_withdraw.setBackgroundResource(R.drawable.shape_button_white);
        btn_wallt_withdraw.setText("提现");
        // Taps on the button reach the adapter's item-child click listener rather than a listener
        // set here.
        viewHolder.addOnClickListener(R.id.btn_wallt_withdraw);

        viewHolder.setText(R.id.tv_detail_moeny, MyUtils.doubleTfString(model.getChangeAmount()) );
        // createDate is epoch milliseconds, shown as year.month.day in the default time zone.
        viewHolder.setText(R.id.tv_detail_date, new SimpleDateFormat("yyyy.MM.dd").format(new Date(model.getCreateDate())));
    }
}
