/*
 * Binds note records into list rows showing the amount formatted by MyUtils.num2thousand, the
 * creation date and the note comment. It registers the row container for the child-click callback
 * so the host can react when a note is tapped.
 */
package com.galtevo.gczb.order.adapter;

import com.durian.lib.baserRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.durian.lib.baserRecyclerViewAdapterHelper.BaseViewHolder;
import com.galtevo.gczb.R;
import com.galtevo.gczb.my.entity.FreeMyNotesListEntity;
import com.galtevo.gczb.utils.MyUtils;

public class FreeMyNotesAdapter extends BaseQuickAdapter<FreeMyNotesListEntity.DataBean, BaseViewHolder>{
    public FreeMyNotesAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FreeMyNotesListEntity.DataBean item) {
        helper.setText(R.id.tv_free_myNotes_money,MyUtils.num2thousand(item.getNoteAmount()));
        helper.setText(R.id.tv_free_myNotes_time, item.getCreateDate());
        helper.setText(R.id.tv_free_myNotes_name, item.getNoteComment());
        helper.addOnClickListener(R.id.item_free_myNotes);
    }
}
