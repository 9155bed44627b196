/*
 * Binds one withdrawal record to one list row: the amount with a leading minus sign, a colored
 * label for the status code, the creation time split into a month.day part and a year part, and a
 * click hook on the row container. The constructor only passes the row layout id to the base
 * adapter, and convert fills that layout's views from one record.
 */
package com.galtevo.gczb.my.adapter;

import android.widget.TextView;

import com.durian.lib.baserRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.durian.lib.baserRecyclerViewAdapterHelper.BaseViewHolder;
import com.galtevo.gczb.R;
import com.galtevo.gczb.my.entity.WithDetailEntity;
import com.galtevo.gczb.utils.MyUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class WithDrawDetailAdapter extends BaseQuickAdapter<WithDetailEntity.DataBean, BaseViewHolder> {


    public WithDrawDetailAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder viewHolder, final WithDetailEntity.DataBean dataBean) {
        viewHolder.setText(R.id.tv_wtihdraw_money, "-" + MyUtils.doubleToString(dataBean.getWithdrawAmount()) );
        TextView tv_wtihdraw_status = (TextView) viewHolder.getView(R.id.tv_wtihdraw_status);
        // Codes 1, 2 and 3 each set both the text and the color; any other code leaves the label
        // with whatever text and color the view already had.
        if (1 == (dataBean.getWithdrawStatus())) {
            tv_wtihdraw_status.setTextColor(tv_wtihdraw_status.getResources().getColor(R.color.lightseagreen));
            tv_wtihdraw_status.setText("提现中");
        }
        if (2 == (dataBean.getWithdrawStatus())) {
            tv_wtihdraw_status.setTextColor(tv_wtihdraw_status.getResources().getColor(R.color.darkgrey));
            tv_wtihdraw_status.setText("提现成功");
        }
        if (3 == (dataBean.getWithdrawStatus())) {
            tv_wtihdraw_status.setTextColor(tv_wtihdraw_status.getResources().getColor(R.color.red));
            tv_wtihdraw_status.setText("提现失败");
        }

        // createDate is read as epoch milliseconds and formatted in the device's default locale
        // and time zone.
        String time_month_day = new SimpleDateFormat("MM-dd").format(new Date(dataBean.getCreateDate()));
        String time_y = new SimpleDateFormat("yyyy").format(new Date(dataBean.getCreateDate()));

        viewHolder.setText(R.id.tv_timeday, time_month_day.replace("-","."));
        viewHolder.setText(R.id.tv_timeyear, time_y + "年");

        viewHolder.addOnClickListener(R.id.rl_my_wallet_detail);
    }
}
