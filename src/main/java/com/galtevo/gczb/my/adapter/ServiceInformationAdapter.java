/*
 * Binds service-information entries to list rows with company name, contact name, contact phone
 * and creation date. Tapping the row container is reported as a child click.
 */
package com.galtevo.gczb.my.adapter;

import com.durian.lib.baserRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.durian.lib.baserRecyclerViewAdapterHelper.BaseViewHolder;
import com.galtevo.gczb.R;
import com.galtevo.gczb.my.entity.ServiceInformationEntity;

public class ServiceInformationAdapter extends BaseQuickAdapter<ServiceInformationEntity.DataBean, BaseViewHolder> {

    public ServiceInformationAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, ServiceInformationEntity.DataBean item) {

        holder.setText(R.id.tv_item_order_contract_title, item.getCompanyName());
        // The contact name and phone are shown after fixed label prefixes; the company name and
        // date are shown as given.
        holder.setText(R.id.tv_item_order_contract_name, "联系人姓名："+item.getContactsName());

        holder.setText(R.id.tv_item_order_contract_time, item.getCreateDate());

        holder.setText(R.id.tv_item_order_contract_phone, "联系人电话："+item.getContactsPhone());

        // Row taps reach the adapter's child-click listener, where the caller reads the item by
        // position.
        holder.addOnClickListener(R.id.rl_item_order_contract);
    }
}
