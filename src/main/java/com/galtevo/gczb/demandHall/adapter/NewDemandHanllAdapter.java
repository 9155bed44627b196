/*
 * Binds a project row whose fields may come from either of two shapes held in
 * ProjectListNewEntity.DataBean. For each shown value it tests the main field with
 * TextUtils.isEmpty and falls back to a second field when that is null or empty: amount to
 * orderAmount, title to name, endDate to finishDate, summary to content, companyName to
 * publishCompany. Status is read from projectStatus when present, else from the numeric status.
 */
package com.galtevo.gczb.demandHall.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.durian.lib.baserRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.durian.lib.baserRecyclerViewAdapterHelper.BaseViewHolder;
import com.galtevo.gczb.R;
import com.galtevo.gczb.demandHall.entity.ProjectListNewEntity;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.UserUtils;

public class NewDemandHanllAdapter extends BaseQuickAdapter<ProjectListNewEntity.DataBean, BaseViewHolder> {
    public NewDemandHanllAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectListNewEntity.DataBean item) {
        if (TextUtils.isEmpty(UserUtils.getToken())) {
            if(TextUtils.isEmpty(item.getAmount())){
                helper.setText(R.id.tv_item_demand_hall_prices, "¥" + MyUtils.DeleteRMBZero(item.getOrderAmount()));
            }else{
                helper.setText(R.id.tv_item_demand_hall_prices, "¥" + MyUtils.DeleteRMBZero (item.getAmount()));
            }

        } else {
            if(TextUtils.isEmpty(item.getAmount())){
                helper.setText(R.id.tv_item_demand_hall_prices, "¥" + MyUtils.num2thousand(item.getOrderAmount()));
            }else{
                helper.setText(R.id.tv_item_demand_hall_prices, "¥" + MyUtils.num2thousand(item.getAmount()));
            }

        }
        if(TextUtils.isEmpty(item.getTitle())){
            helper.setText(R.id.tv_item_demand_hall_names, item.getName());
        }else{
            helper.setText(R.id.tv_item_demand_hall_names, item.getTitle());
        }

        // The end of the range comes from endDate, or from finishDate when endDate is empty;
        // beginDate is used in both cases.
        if(TextUtils.isEmpty(item.getEndDate())){
            helper.setText(R.id.tv_item_demand_hall_times, item.getBeginDate() + " - " + item.getFinishDate());
        }else {
            helper.setText(R.id.tv_item_demand_hall_times, item.getBeginDate() + " - " + item.getEndDate());
        }

        if(TextUtils.isEmpty(item.getSummary())){
            helper.setText(R.id.tv_item_demand_hall_classifications, item.getContent());
        }else{
            helper.setText(R.id.tv_item_demand_hall_classifications, item.getSummary());
        }

        if(TextUtils.isEmpty(item.getCompanyName())){
            helper.setText(R.id.list_resouse, "订单来源：" + item.getPublishCompany());
        }else{
            helper.setText(R.id.list_resouse, "订单来源：" + item.getCompanyName());
        }

        helper.addOnClickListener(R.id.ll_item_demand_halls);

        TextView hyIoteImg = helper.getView(R.id.img_item_demand_hall_statuss);
        // Without projectStatus, status 4 gives 已完工 and other values give 抢单中.
        if (TextUtils.isEmpty(item.getProjectStatus())) {
            if (TextUtils.isEmpty(""+item.getStatus())) {
                hyIoteImg.setText("抢单中");
            } else if (item.getStatus()==4) {
                hyIoteImg.setText("已完工");
            } else {
                hyIoteImg.setText("抢单中");
            }
        }else{
            // With projectStatus the mapping is "3" to 抢单中, "1" to 已完工 and "2" to 工作中, which
            // differs from the displayOrder mapping in DemandHanllAdapter.
            if (item.getProjectStatus().equals("3")) {
                hyIoteImg.setText("抢单中");
            } else if (item.getProjectStatus().equals("1")) {
                hyIoteImg.setText("已完工");
            } else if (item.getProjectStatus().equals("2")) {
                hyIoteImg.setText("工作中");
            }
        }



    }

}
