/*
 * Binds wallet account-change records to rows showing date, title, a type label and a signed
 * amount. The amount-change type code picks both the label and the sign placed in front of the
 * formatted amount.
 */
package com.galtevo.gczb.my.adapter;

import android.widget.TextView;

import com.durian.lib.baserRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.durian.lib.baserRecyclerViewAdapterHelper.BaseViewHolder;
import com.galtevo.gczb.R;
import com.galtevo.gczb.my.entity.AccountMeassageEntity;
import com.galtevo.gczb.utils.MyUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 我的钱包
 */

public class UserWalltAdapter extends BaseQuickAdapter<AccountMeassageEntity.DataBean, BaseViewHolder> {
    public UserWalltAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, AccountMeassageEntity.DataBean item) {

        // The creation date is wrapped in a Date and printed in the yyyy.MM.dd pattern. A new
        // formatter is built on every bind.
        holder.setText(R.id.tv_detail_date, new SimpleDateFormat("yyyy.MM.dd").format(new Date(item.getCreateDate())));
        holder.setText(R.id.tv_detail_nr, item.getTitle());

        TextView textView = holder.getView(R.id.tv_detail_type);
        // Codes 1 and 3 add money and get a leading "+". Codes 2 and 4 take money away and get a
        // leading "-". Any other code sets neither the type label nor the amount.
        if (item.getAmountChangeType() == 1) {
            textView.setText("收款");
            holder.setText(R.id.tv_detail_moeny, "+" + MyUtils.doubleToString(item.getChangeAmount()));
        } else if (item.getAmountChangeType() == 2) {
            textView.setText("提现");
            holder.setText(R.id.tv_detail_moeny, "-" + MyUtils.doubleToString(item.getChangeAmount()));
        } else if (item.getAmountChangeType() == 3) {
            textView.setText("充值");
            holder.setText(R.id.tv_detail_moeny, "+" + MyUtils.doubleToString(item.getChangeAmount()));
        }else if (item.getAmountChangeType() == 4) {
            textView.setText("抵扣");
            holder.setText(R.id.tv_detail_moeny, "-" + MyUtils.doubleToString(item.getChangeAmount()));
        }

    }
}
