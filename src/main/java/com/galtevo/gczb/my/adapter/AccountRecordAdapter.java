/*
 * Fills each wallet record row with its title, its signed amount and its creation date.
 */
package com.galtevo.gczb.my.adapter;

import com.durian.lib.baserRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.durian.lib.baserRecyclerViewAdapterHelper.BaseViewHolder;
import com.galtevo.gczb.R;
import com.galtevo.gczb.my.entity.FreeWalltAccountEntity;
import com.galtevo.gczb.utils.MyUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 账户记录（收入、提现）
 */
public class AccountRecordAdapter extends BaseQuickAdapter<FreeWalltAccountEntity.DataBean, BaseViewHolder> {

    public AccountRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FreeWalltAccountEntity.DataBean item) {
        helper.setText(R.id.tv_record_title, item.getTitle());
        //1：收入 2：提现
        helper.setText(R.id.tv_record_money, (item.getAmountChangeType() == 2 ? "-" : "+") + MyUtils.doubleToString(item.getChangeAmount()));
        // createDate is treated as epoch milliseconds and formatted in the device time zone as
        // year, month and day separated by dots.
        helper.setText(R.id.tv_record_date, new SimpleDateFormat("yyyy.MM.dd").format(new Date(item.getCreateDate())));
    }
}
