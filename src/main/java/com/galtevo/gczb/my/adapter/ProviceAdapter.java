package com.galtevo.gczb.my.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.durian.lib.baserRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.durian.lib.baserRecyclerViewAdapterHelper.BaseViewHolder;
import com.galtevo.gczb.R;
import com.galtevo.gczb.my.entity.ProvinceEntity;

/*报备城市选择-省份（选中的一行白底绿字）*/
public class ProviceAdapter extends BaseQuickAdapter<ProvinceEntity, BaseViewHolder> {
    private int index;

    public ProviceAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * 选中的一行（含头部的位置）
     */
    public void setIndex(int index) {
        this.index = index;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ProvinceEntity item) {
        helper.setText(R.id.tv_city_name, item.getName());
        boolean selected = helper.getLayoutPosition() == index;
        TextView name = helper.getView(R.id.tv_city_name);
        name.setBackgroundColor(Color.parseColor(selected ? "#FFFFFF" : "#F5F5F5"));
        name.setTextColor(Color.parseColor(selected ? "#1DB36B" : "#333333"));
        helper.addOnClickListener(R.id.tv_city_name);
    }
}
