/*
 * Fills the city list with each CitiesBean name, one text view per row, and makes that text view a
 * child click target.
 */
package com.galtevo.gczb.my.adapter;

import com.durian.lib.baserRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.durian.lib.baserRecyclerViewAdapterHelper.BaseViewHolder;
import com.galtevo.gczb.R;
import com.galtevo.gczb.my.entity.ProvinceEntity;

/**
 * 城市选择：右侧的城市
 */
public class CityAdapter extends BaseQuickAdapter<ProvinceEntity.CitiesBean, BaseViewHolder> {
    public CityAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProvinceEntity.CitiesBean item) {
        helper.setText(R.id.tv_city, item.getName());
        // The text view itself, not the row, is the registered target, so the owning screen learns
        // of a pick through its child-click listener.
        helper.addOnClickListener(R.id.tv_city);
    }
}
