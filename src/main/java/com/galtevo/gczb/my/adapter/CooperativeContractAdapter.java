/*
 * Lists each partner with name, mobile number and a two-way signing label taken from a boolean. No
 * click targets are registered.
 */
package com.galtevo.gczb.my.adapter;

import com.durian.lib.baserRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.durian.lib.baserRecyclerViewAdapterHelper.BaseViewHolder;
import com.galtevo.gczb.R;
import com.galtevo.gczb.my.entity.QueryCooperatorsEntity;

/*合作协议——团队的合伙人及其签字状态*/
public class CooperativeContractAdapter extends BaseQuickAdapter<QueryCooperatorsEntity.DataBean.CooperatorsBean, BaseViewHolder> {
    public CooperativeContractAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryCooperatorsEntity.DataBean.CooperatorsBean item) {
        helper.setText(R.id.tv_cooperative_name, item.getPersonName());
        helper.setText(R.id.tv_cooperative_mobile, item.getPersonMobile());
        // isHaveSigned true shows 已签字, and any other result shows 未签字, so there are only two
        // labels.
        helper.setText(R.id.tv_cooperative_state, item.isHaveSigned() ? "已签字" : "未签字");
    }
}
