/*
 * Lists province names as clickable text and highlights the single row whose layout position
 * equals index. setIndex stores a new position and redraws the rows, so the old highlight clears
 * and the new one appears.
 */
package com.galtevo.gczb.my.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.durian.lib.baserRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.durian.lib.baserRecyclerViewAdapterHelper.BaseViewHolder;
import com.galtevo.gczb.R;
import com.galtevo.gczb.my.entity.ProvinceEntity;

/**
 * 城市选择：左侧的省份，选中的一项高亮
 */
public class ProviceAdapter extends BaseQuickAdapter<ProvinceEntity, BaseViewHolder> {
    public ProviceAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Starts at 0, so the first province is highlighted before any selection. An index outside the
     * list highlights no row.
     */
    private int index = 0;

    public void setIndex(int index) {
        this.index = index;
        // A full refresh rebinds both the previously selected row and the newly selected one.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ProvinceEntity item) {
        helper.setText(R.id.tv_city, item.getName());
        helper.addOnClickListener(R.id.tv_city);
        TextView tvCity = helper.getView(R.id.tv_city);
        // Both branches set text color and background, because a recycled view would otherwise
        // keep the colors of the row it last showed.
        if (index == helper.getLayoutPosition()) {
            tvCity.setTextColor(Color.parseColor("#00C1B6"));
            tvCity.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else {
            tvCity.setTextColor(Color.parseColor("#555555"));
            tvCity.setBackgroundColor(Color.parseColor("#F5F5F5"));
        }
    }
}
