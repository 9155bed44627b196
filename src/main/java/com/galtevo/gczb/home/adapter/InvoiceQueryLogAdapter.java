/*
 * Renders the invoice query history, one row per entry with its invoice code, invoice number and
 * type name, and reports taps on the row layout to the host's child-click listener.
 */
package com.galtevo.gczb.home.adapter;

import com.durian.lib.baserRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.durian.lib.baserRecyclerViewAdapterHelper.BaseViewHolder;
import com.galtevo.gczb.R;
import com.galtevo.gczb.home.entity.InvoiceQueryLogEntity;

public class InvoiceQueryLogAdapter extends BaseQuickAdapter<InvoiceQueryLogEntity.DataBean, BaseViewHolder> {
    public InvoiceQueryLogAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoiceQueryLogEntity.DataBean item) {
        helper.setText(R.id.tv_invoice_code, item.getInvoiceDataCode());
        helper.setText(R.id.tv_invoice_number, item.getInvoiceNumber());
        helper.setText(R.id.tv_invoice_name, item.getInvoiceTypeName());
        helper.addOnClickListener(R.id.ll_invoicelog);
    }
}
