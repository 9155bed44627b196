/*
 * Binds welfare deduction records to rows showing a negative amount, a coloured status label and
 * the creation date split into a month-day part and a year part. Taps on the row container are
 * reported as child clicks.
 */
package com.galtevo.gczb.my.adapter;

import android.widget.TextView;

import com.durian.lib.baserRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.durian.lib.baserRecyclerViewAdapterHelper.BaseViewHolder;
import com.galtevo.gczb.R;
import com.galtevo.gczb.my.entity.WelfareUserEntity;
import com.galtevo.gczb.utils.MyUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class WelfareUserLogAdapter extends BaseQuickAdapter<WelfareUserEntity.DataBean, BaseViewHolder> {
    public WelfareUserLogAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, WelfareUserEntity.DataBean item) {
        // The amount is always shown with a leading "-", as a deduction.
        holder.setText(R.id.tv_wtihdraw_money, "-" + MyUtils.doubleToString(item.getWelfareAmount()));
        TextView textView = holder.getView(R.id.tv_wtihdraw_status);
        // The status here is numeric. The three checks are separate ifs, but only one can match a
        // given value, and any other value leaves the label as it was.
        if (1 == item.getWelfareStatus()) {
            textView.setTextColor(textView.getResources().getColor(R.color.lightseagreen));
            textView.setText("处理中");
        }

        if (2 == item.getWelfareStatus()) {
            textView.setTextColor(textView.getResources().getColor(R.color.darkgrey));
            textView.setText("抵扣成功");
        }

        if (3 == item.getWelfareStatus()) {
            textView.setTextColor(textView.getResources().getColor(R.color.red));
            textView.setText("抵扣失败");
        }


        // The same creation date is formatted twice, once as MM-dd for the day view and once as
        // yyyy for the year view.
        String time = new SimpleDateFormat("MM-dd").format(new Date(item.getCreateDate()));
        String time1 = new SimpleDateFormat("yyyy").format(new Date(item.getCreateDate()));

        // The dash in MM-dd is swapped for a dot, so the row shows MM.dd.
        holder.setText(R.id.tv_timeday, time.replace("-", "."));
        // The year character is appended after the four-digit year.
        holder.setText(R.id.tv_timeyear, time1+"年");

        holder.addOnClickListener(R.id.rl_business_detail);

    }
}
