/*
 * Shows a row of string options and draws one of them highlighted, the one whose position equals
 * index. The host calls setIndex to move the highlight, and every rebind compares the row's
 * position with that value.
 */
package com.galtevo.gczb.home.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.durian.lib.baserRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.durian.lib.baserRecyclerViewAdapterHelper.BaseViewHolder;
import com.galtevo.gczb.R;

public class FiscalTaxServicesAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public FiscalTaxServicesAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Starts at 0, so the first option is highlighted before any choice is made. A value outside
     * the list highlights nothing.
     */
    private int index = 0;

    /**
     * Stores the new position and asks the list to redraw, so every visible row checks its colours
     * against the new index.
     */
    public void setIndex(int index) {
        this.index = index;

        notifyItemChanged(index);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_select, item);
        helper.addOnClickListener(R.id.tv_select);
        TextView tvSelect = helper.getView(R.id.tv_select);

        // Example: with index 2, the row at position 2 gets white text on the button shape and
        // every other row gets grey text on the disabled shape.
        if (index == helper.getLayoutPosition()) {
            tvSelect.setTextColor(Color.parseColor("#FFFFFF"));
            tvSelect.setBackgroundResource(R.drawable.shape_btnsign);
        } else {
            tvSelect.setTextColor(Color.parseColor("#555555"));
            tvSelect.setBackgroundResource(R.drawable.shape_edit_disable);
        }
    }
}
