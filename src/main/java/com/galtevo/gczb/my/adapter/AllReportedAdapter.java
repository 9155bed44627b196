/*
 * Binds each reported-company record to one row as plain text: company name, labelled contact and
 * phone, province plus city, and creation date. No child click targets are registered.
 */
package com.galtevo.gczb.my.adapter;

import com.durian.lib.baserRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.durian.lib.baserRecyclerViewAdapterHelper.BaseViewHolder;
import com.galtevo.gczb.R;
import com.galtevo.gczb.my.entity.AllReportedNewEntity;

/*企业报备列表*/
public class AllReportedAdapter extends BaseQuickAdapter<AllReportedNewEntity.DataBean, BaseViewHolder> {
    /**
     * layoutResId goes to the base adapter as the row layout, and it must contain all five text
     * ids that convert sets.
     */
    public AllReportedAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllReportedNewEntity.DataBean item) {
        helper.setText(R.id.tv_report_company, item.getCompanyName());
        // Values are concatenated as given, so a null contact name shows as the label followed by
        // "null".
        helper.setText(R.id.tv_report_contacts, "联系人：" + item.getContactsName());
        helper.setText(R.id.tv_report_phone, "联系电话：" + item.getContactsMobile());
        // Province and city are joined by one space, so a null province with city Hangzhou shows
        // "null Hangzhou".
        helper.setText(R.id.tv_report_area, item.getProvinceName() + " " + item.getCityName());
        helper.setText(R.id.tv_report_date, item.getCreateDate());
    }
}
