/*
 * Shows one order's details, read entirely from the launching Intent rather than fetched over the
 * network. initView pulls every value from the Bundle stored under the extra key "bundle" and
 * writes it straight into the bound TextViews, once. The BaseView network callbacks do nothing on
 * this screen.
 */
package com.galtevo.gczb.order.page;

import android.widget.TextView;

import butterknife.BindView;

import com.durian.lib.base.BaseView;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.utils.MyUtils;

public class HomeFreeOrderDetailActivity extends BaseActivity implements BaseView {


    @BindView(R.id.tv_order_detail_projec_amount)
    TextView tv_order_detail_projec_amount;
    @BindView(R.id.tv_order_detail_name)
    TextView tv_order_detail_name;
    @BindView(R.id.tv_order_detail_id)
    TextView tv_order_detail_id;
    @BindView(R.id.tv_order_detail_industry_type)
    TextView tv_order_detail_industry_type;
    @BindView(R.id.tv_order_detail_starte_time)
    TextView tv_order_detail_starte_time;
    @BindView(R.id.tv_order_detail_describe)
    TextView tv_order_detail_describe;
    @BindView(R.id.tvInclude)
    TextView tvInclude;
    boolean isChanged = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_free_order_detail_home;
    }

    @Override
    public void initView() {
        setTitle("订单详情");

        // Requires the Intent to carry a Bundle under "bundle": getBundleExtra returns null
        // otherwise, and each chained getString would then throw NullPointerException. Missing
        // string keys simply yield null.
        String content = getIntent().getBundleExtra("bundle").getString("content");
        String beginDate = getIntent().getBundleExtra("bundle").getString("beginDate");
        String finishDate = getIntent().getBundleExtra("bundle").getString("finishDate");
        String name = getIntent().getBundleExtra("bundle").getString("name");
        String no = getIntent().getBundleExtra("bundle").getString("no");
        String projectAmount = getIntent().getBundleExtra("bundle").getString("projectAmount");
        String publishCompany = getIntent().getBundleExtra("bundle").getString("publishCompany");
        String orderAmount = getIntent().getBundleExtra("bundle").getString("orderAmount");
        // getBoolean returns false when the key is absent, so a missing flag hides the tax label.
        Boolean haveIncludeFee =getIntent().getBundleExtra("bundle").getBoolean("haveIncludeFee");

        // The amount field shows orderAmount, grouped into thousands by MyUtils.num2thousand.
        tv_order_detail_projec_amount.setText(MyUtils.num2thousand(orderAmount));
        tv_order_detail_name.setText(name);
        tv_order_detail_id.setText(no);
        tv_order_detail_industry_type.setText(publishCompany);
        // Joined as "begin - finish"; a missing date appears as the text null.
        tv_order_detail_starte_time.setText(beginDate + " - " + finishDate);
        tv_order_detail_describe.setText(content);



        // The tax-included marker appears only when the flag is true; otherwise the label is
        // cleared.
        if (haveIncludeFee) {
            tvInclude.setText("(含税)");
        } else {
            tvInclude.setText("");
        }
    }

    @Override
    public void success(int code, Object data) {

    }

    @Override
    public void netError(String msg) {

    }

}
