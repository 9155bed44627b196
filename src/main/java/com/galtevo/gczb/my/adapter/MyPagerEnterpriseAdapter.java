/*
 * Lists sourcing entries with the company name, a labelled contact name and phone, and the
 * creation date. Rows are grouped by date: the date header shows on the first row and on any row
 * whose date differs from the row above. The row container is a child-click target.
 */
package com.galtevo.gczb.my.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.durian.lib.baserRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.durian.lib.baserRecyclerViewAdapterHelper.BaseViewHolder;
import com.galtevo.gczb.R;
import com.galtevo.gczb.my.entity.MyPagerEnterpriseEntity;

/*我的寻约信-寻源列表*/
public class MyPagerEnterpriseAdapter extends BaseQuickAdapter<MyPagerEnterpriseEntity.DataBean, BaseViewHolder> {

    public MyPagerEnterpriseAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyPagerEnterpriseEntity.DataBean item) {
        helper.setText(R.id.tv_item_order_contract_title,item.getCompanyName());
        helper.setText(R.id.tv_item_order_contract_name,"联系人姓名："+item.getContactsName());
        helper.setText(R.id.tv_item_order_contract_phone,"联系人电话："+item.getContactsPhone());
        helper.setText(R.id.tv_contract_date,item.getCreateDate());
        helper.addOnClickListener(R.id.rl_item_order_contract);
        LinearLayout view = (LinearLayout) helper.getView(R.id.ll_contract_date);
        if (helper.getLayoutPosition()==0){
            view.setVisibility(View.VISIBLE);
        }else {
            // The comparison uses mData at position-1, so one header per date appears only when
            // rows with equal dates sit next to each other. For example, dates A, A, B show
            // headers on rows 0 and 2, while A, B, A show all three. A null date on a row other
            // than the first throws here.
            if (item.getCreateDate().equals(mData.get(helper.getLayoutPosition()-1).getCreateDate())){
                view.setVisibility(View.GONE);
            }else {
                view.setVisibility(View.VISIBLE);
            }
        }
    }
}
