/*
 * Shows each personal contract as a fixed title with a status that depends on whether a contract
 * URL exists. The whole row container is made clickable.
 */
package com.galtevo.gczb.my.adapter;

import android.text.TextUtils;

import com.durian.lib.baserRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.durian.lib.baserRecyclerViewAdapterHelper.BaseViewHolder;
import com.galtevo.gczb.R;
import com.galtevo.gczb.my.entity.PresonalContractEntity;

/*合作协议——个人签订的合伙协议，点击查看合同*/
public class PersonalContractAdapter extends BaseQuickAdapter<PresonalContractEntity.DataBean, BaseViewHolder> {
    public PersonalContractAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PresonalContractEntity.DataBean item) {
        helper.setText(R.id.tv_cooperative_name, "合伙协议");
        // TextUtils.isEmpty treats null and "" alike, so both show 暂未生成合同, and any other value
        // shows 查看合同.
        helper.setText(R.id.tv_cooperative_state, TextUtils.isEmpty(item.getContractUrl()) ? "暂未生成合同" : "查看合同");

        // The container is registered for every item, including those whose URL is empty.
        helper.addOnClickListener(R.id.ll_cooperative);
    }
}
