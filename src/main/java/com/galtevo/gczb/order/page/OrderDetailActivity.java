/*
 * Shows one order's details. It reads the order id and an optional company name from the launching
 * intent, then fetches the user's whole order list in one request. The stored select_type picks
 * the list: 2 asks the personal presenter, and any other value asks the company presenter. The
 * reply reaches success, which casts the data by result code and scans it for the bean whose
 * project id equals the requested id. show then fills every text view from that bean.
 */
package com.galtevo.gczb.order.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.durian.lib.base.BaseView;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.my.entity.MyPagerPersonalProjectEntity;
import com.galtevo.gczb.order.entity.CompanyProjectListEntity;
import com.galtevo.gczb.order.presenter.CommpanyPresenter;
import com.galtevo.gczb.order.presenter.PersonalPresenter;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.SharedPreferencesUtils;

/**
 * 订单详情：按订单id从本人的全部订单（企业端/个人端）里取出该订单显示
 */
public class OrderDetailActivity extends BaseActivity implements BaseView {

    @BindView(R.id.tv_order_detail_name)
    TextView tvName;
    @BindView(R.id.tv_order_detail_describe)
    TextView tvDescribe;
    @BindView(R.id.tv_order_detail_starte_time)
    TextView tvStartTime;
    @BindView(R.id.tv_order_detail_projec_amount)
    TextView tvAmount;
    @BindView(R.id.tv_demand_detail_industry_type)
    TextView tvType;
    @BindView(R.id.tv_demand_detail_industry_address)
    TextView tvAddress;
    @BindView(R.id.tv_demand_detail_status)
    TextView tvStatus;
    @BindView(R.id.tv_order_detail_id)
    TextView tv_Detail_id;
    @BindView(R.id.tv_order_detail_industry_type)
    TextView tv_order_detail_industry_type;

    //一次取回全部订单
    private static final int ALL_ORDERS_PAGE_SIZE = 1000;

    /**
     * Compared with each bean's project id in success, so it must be non-empty before any request
     * is sent.
     */
    private String id;
    /**
     * Optional; when non-empty it replaces the bean's company name in the order-source line.
     */
    private String companyName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void initView() {
        setTitle("订单详情");
        // The extras are nested in a bundle under the key "bundle"; if that is absent, id stays
        // null and the empty check below stops before any request.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            id = bundle.getString("id");
            companyName = bundle.getString("companyName");
        }
        // Returning here leaves the views blank and the screen open; without this check, success
        // would call equals on a null id.
        if (TextUtils.isEmpty(id)) {
            MyUtils.showShort("项目id不能为空!");
            return;
        }
        //个人端
        if ((int) SharedPreferencesUtils.get(this, "select_type", 0) == 2) {
            // Page 1 with a size of 1000 is requested, so only the first 1000 orders the server
            // returns are searched for the id.
            new PersonalPresenter(this).getPersonalProjectList("", 0, 0, 1, ALL_ORDERS_PAGE_SIZE, this);
        } else {
            // Any select_type other than 2, including the default 0 when nothing is stored, takes
            // the company list.
            new CommpanyPresenter(this).getCompanyProjectList("", 0, 0, 1, ALL_ORDERS_PAGE_SIZE, this);
        }
    }

    @Override
    public void success(int code, Object data) {
        // Code -14 is read as the company list and -216 as the personal list. Each is scanned in
        // order, and the first project id match is shown. If nothing matches, a toast says the
        // order does not exist. Any other code is ignored.
        if (code == -14) {
            for (CompanyProjectListEntity.DataBean bean : ((CompanyProjectListEntity) data).getData()) {
                if (id.equals(bean.getProjectId())) {
                    show(bean.getTitle(), bean.getSummary(), bean.getBeginDate(), bean.getEndDate(), bean.getAmount(),
                            bean.getDays(), bean.getAddress(), bean.getProjectStatus(), bean.getCompanyName());
                    return;
                }
            }
            MyUtils.showShort("订单不存在");
        } else if (code == -216) {
            for (MyPagerPersonalProjectEntity.DataBean bean : ((MyPagerPersonalProjectEntity) data).getData()) {
                if (id.equals(bean.getProjectId())) {
                    show(bean.getTitle(), bean.getSummary(), bean.getBeginDate(), bean.getEndDate(), bean.getAmount(),
                            bean.getDays(), bean.getAddress(), bean.getProjectStatus(), bean.getCompanyName());
                    return;
                }
            }
            MyUtils.showShort("订单不存在");
        }
    }

    /**
     * Writes one order into the views; the number shown is the requested id, not a field read from
     * the bean.
     */
    private void show(String title, String summary, String beginDate, String endDate, String amount, int days,
                      String address, int status, String company) {
        tv_Detail_id.setText("订单编号：" + id);
        tvName.setText(title);
        tvStatus.setText(statusText(status));
        tvAmount.setText("¥" + MyUtils.num2thousand(amount));
        tvStartTime.setText(beginDate + " - " + endDate);
        tv_order_detail_industry_type.setText("工期：" + days + "天");
        tvType.setText("订单来源：" + (TextUtils.isEmpty(companyName) ? company : companyName));
        tvAddress.setText(address);
        tvDescribe.setText(summary);
    }

    /**
     * Maps a numeric project status to its label. 6 and 7 both give 待开票, and 8 and 9 both give
     * 已完成. An unlisted value such as 0 or 1 returns an empty string, leaving the status view
     * blank.
     */
    private String statusText(int status) {
        switch (status) {
            case 3:
                return "抢单中";
            case 11:
                return "工作中";
            case 10:
                return "待验收";
            case 4:
                return "待付款";
            case 5:
                return "审核中";
            case 6:
            case 7:
                return "待开票";
            case 8:
            case 9:
                return "已完成";
            default:
                return "";
        }
    }

    /**
     * A failed request only shows a toast; the detail views stay empty.
     */
    @Override
    public void netError(String msg) {
        MyUtils.showShort(msg);
    }
}
