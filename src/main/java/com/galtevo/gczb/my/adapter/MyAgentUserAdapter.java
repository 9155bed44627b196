/*
 * Shows the members of an agent team. Company name and contact phone fall back to a placeholder
 * when empty, and the creation time is formatted as year-month-day. Each row's call button is
 * registered for child clicks, so the host can act on that member's phone number.
 */
package com.galtevo.gczb.my.adapter;

import android.text.TextUtils;

import com.durian.lib.baserRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.durian.lib.baserRecyclerViewAdapterHelper.BaseViewHolder;
import com.galtevo.gczb.R;
import com.galtevo.gczb.my.entity.AgentTeamEntity;

import java.text.SimpleDateFormat;
import java.util.Date;

/*个人-我的代理团队*/
public class MyAgentUserAdapter extends BaseQuickAdapter<AgentTeamEntity.DataBean.ListBean, BaseViewHolder> {
    public MyAgentUserAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AgentTeamEntity.DataBean.ListBean item) {
        if (TextUtils.isEmpty(item.getCompanyName())){
            helper.setText(R.id.tv_user_name,"暂无");
        }else {
            helper.setText(R.id.tv_user_name,item.getCompanyName());
        }

        if (TextUtils.isEmpty(item.getContactsPhone())){
            helper.setText(R.id.tv_phone_num,"暂无");
        }else {
            helper.setText(R.id.tv_phone_num,item.getContactsPhone());
        }
        // new Date takes milliseconds since the epoch, and the formatter uses the device's default
        // time zone. A value of 0, for example, prints as 1970-01-01 in UTC but may show the
        // previous day in zones behind UTC.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String date = sdf.format(new Date(item.getCreateDate()));
        if (TextUtils.isEmpty(date)){
            helper.setText(R.id.tv_date,"暂无");
        }else {
            helper.setText(R.id.tv_date,date);
        }
        helper.addOnClickListener(R.id.btn_play_phone);
    }
}
