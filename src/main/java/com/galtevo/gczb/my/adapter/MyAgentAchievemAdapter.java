/*
 * Shows agent performance records. Each row has a name and a content line, the project amount and
 * the commission each after a short label, and the payment date.
 */
package com.galtevo.gczb.my.adapter;

import android.text.TextUtils;

import com.durian.lib.baserRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.durian.lib.baserRecyclerViewAdapterHelper.BaseViewHolder;
import com.galtevo.gczb.R;
import com.galtevo.gczb.my.entity.AgentAchievementEntity;

/*个人-业绩详情*/
public class MyAgentAchievemAdapter extends BaseQuickAdapter<AgentAchievementEntity.DataBean.ListBean, BaseViewHolder> {
    public MyAgentAchievemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AgentAchievementEntity.DataBean.ListBean item) {
        helper.setText(R.id.tvAchName,item.getName());
        helper.setText(R.id.tvAchContent,item.getContent());
        helper.setText(R.id.performanceMoney,"金额 "+item.getProjectAmount());
        helper.setText(R.id.performanceShouMoney,"收益 "+item.getBroadCommission());
        // An empty or null pay date clears the field explicitly, so a recycled row never keeps a
        // date from a previous item.
        if (TextUtils.isEmpty(item.getPayDate())){
            helper.setText(R.id.tvAchTime,"");
        }else {
            helper.setText(R.id.tvAchTime,item.getPayDate()+"");
        }

    }
}
