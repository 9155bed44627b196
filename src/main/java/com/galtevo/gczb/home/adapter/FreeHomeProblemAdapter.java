/*
 * Lists frequently asked questions, one question title per row, and forwards taps on the row's tip
 * icon, not on the whole row, to the host's child-click listener.
 */
package com.galtevo.gczb.home.adapter;

import com.durian.lib.baserRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.durian.lib.baserRecyclerViewAdapterHelper.BaseViewHolder;
import com.galtevo.gczb.R;
import com.galtevo.gczb.home.entity.FreeOfenProblem;

public class FreeHomeProblemAdapter extends BaseQuickAdapter<FreeOfenProblem.DataBean, BaseViewHolder> {
    public FreeHomeProblemAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, FreeOfenProblem.DataBean item) {
        helper.setText(R.id.tvTitle,item.getQuestion());
        helper.addOnClickListener(R.id.problemTip);
    }
}
