/*
 * Fills each message row with the message's creation time, content and title as plain text. No
 * click targets are registered here.
 */
package com.galtevo.gczb.home.adapter;

import com.durian.lib.baserRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.durian.lib.baserRecyclerViewAdapterHelper.BaseViewHolder;
import com.galtevo.gczb.R;
import com.galtevo.gczb.home.entity.MessageListsEntity;

public class MessageAdapter extends BaseQuickAdapter<MessageListsEntity.DataBean, BaseViewHolder> {
    public MessageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageListsEntity.DataBean item) {
        helper.setText(R.id.tv_item_message_time, item.getCreateDate());
        helper.setText(R.id.tv_item_message_context, item.getContent());
        helper.setText(R.id.tv_item_message_title, item.getTitle());
    }
}
